/*
 * Gson model of one feedback question, with its text, a nested AnswerType and its AnswerOption
 * choices.
 */
package com.velsazo.mijnstucommapp.models.feedback

import com.google.gson.annotations.SerializedName

/**
 * Only options has no default, so Kotlin callers must pass it explicitly.
 */
data class FeedbackQuestion(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("question")
    val questionText: String? = null,

    @SerializedName("answer_type")
    val answerType: AnswerType? = null,

    @SerializedName("options")
    val options: List<AnswerOption>?,

    @SerializedName("type_definition")
    val questionType: String = ""
)
