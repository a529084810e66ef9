/*
 * Gson fills id and value from JSON; constructor defaults are 0 and an empty string.
 */
package com.velsazo.mijnstucommapp.models.feedback

import com.google.gson.annotations.SerializedName

data class AnswerOption(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("value")
    val value: String = ""
)
