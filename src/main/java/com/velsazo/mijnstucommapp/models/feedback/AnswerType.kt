/*
 * Minor, major and visual strings from a question's answer_type JSON object; each defaults to
 * empty.
 */
package com.velsazo.mijnstucommapp.models.feedback

import com.google.gson.annotations.SerializedName

data class AnswerType(
    @SerializedName("minor")
    val minor: String = "",

    @SerializedName("major")
    val major: String = "",

    @SerializedName("visual")
    val visual: String = ""
)
