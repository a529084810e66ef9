/*
 * Pairs a nullable IDName type with its data string; both fields are mutable.
 */
package com.velsazo.mijnstucommapp.models.talent

import java.io.Serializable

data class Contact(var type: IDName? = null, var data: String? = null) : Serializable
