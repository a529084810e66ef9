/*
 * Wraps a list of FeedbackAnswer under answers, with type defaulting to Android.
 */
package com.velsazo.mijnstucommapp.models.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackAnswersBody(
    @SerializedName("answers")
    val answers: List<FeedbackAnswer>,

    @SerializedName("type")
    val type: String = "Android"
)
