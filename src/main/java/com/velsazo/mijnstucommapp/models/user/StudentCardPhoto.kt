package com.velsazo.mijnstucommapp.models.user

import java.io.Serializable

/**
 * The student's photo as the card data carries it; data may be null when there is no photo.
 */
data class StudentCardPhoto(val data: String?) : Serializable
