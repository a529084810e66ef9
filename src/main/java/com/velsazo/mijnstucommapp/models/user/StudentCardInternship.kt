/*
 * Serializable internship contact details held by StudentCard; every field is nullable.
 */
package com.velsazo.mijnstucommapp.models.user

import java.io.Serializable

data class StudentCardInternship(
        val company: String?,
        val emailAddress: String?,
        val telephoneNumber: String?,
        val residence: String?
) : Serializable
