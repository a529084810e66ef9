package com.velsazo.mijnstucommapp.models.buddy

import java.io.Serializable

/**
 * What the profile form sends: the text fields, and either a new photo file (attachment, a local
 * path) or the address of the photo already stored (imageUrl).
 */
data class BuddyProfileRequest(
    val name: String,
    val email: String,
    val telephone: String,
    val education: String,
    val hobbies: String,
    val comments: String,
    val attachment: String?,
    val imageUrl: String?
) : Serializable
