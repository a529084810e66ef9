/*
 * Reply to one question, keyed by question_id; the answer list and nullable comment are vars,
 * reassignable after construction.
 */
package com.velsazo.mijnstucommapp.models.feedback

import com.google.gson.annotations.SerializedName

data class FeedbackAnswer(
    @SerializedName("answer")
    var answer: List<String> = ArrayList(),

    @SerializedName("question_id")
    val questionId: Int,

    @SerializedName("comment")
    var comment: String? = null
)
