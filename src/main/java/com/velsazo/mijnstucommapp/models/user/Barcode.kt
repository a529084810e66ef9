/*
 * Serializable pair of a barcode's type and value, both nullable.
 */
package com.velsazo.mijnstucommapp.models.user

import java.io.Serializable

data class Barcode(val type: String?, val value: String?) : Serializable
