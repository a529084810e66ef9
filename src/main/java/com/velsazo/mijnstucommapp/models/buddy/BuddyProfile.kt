package com.velsazo.mijnstucommapp.models.buddy

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A buddy's profile as the buddy API gives it; the profile form edits a copy field by field.
 * status is "INACTIVE" for a profile that is switched off.
 */
data class BuddyProfile(
    var name: String? = null,
    var email: String? = null,
    var telephone: String? = null,
    var education: String? = null,
    var hobbies: String? = null,
    var comments: String? = null,
    var attachment: String? = null,
    @SerializedName("image_url") var imageUrl: String? = null,
    var status: String? = null
) : Serializable
