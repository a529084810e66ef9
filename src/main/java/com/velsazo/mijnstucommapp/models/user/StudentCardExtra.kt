/*
 * Serializable title and value pair; both fields may be null.
 */
package com.velsazo.mijnstucommapp.models.user

import java.io.Serializable

data class StudentCardExtra(val title: String?, val value: String?) : Serializable
