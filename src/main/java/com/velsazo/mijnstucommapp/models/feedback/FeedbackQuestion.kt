package com.velsazo.mijnstucommapp.models.feedback

import x7.c_2

/**
 * options has no default and may be null, unlike questionType, which defaults to an empty string.
 */
data class FeedbackQuestion(
    @c_2("id")
    val id: Int = 0,

    @c_2("question")
    val questionText: String? = null,

    @c_2("answer_type")
    val answerType: AnswerType? = null,

    @c_2("options")
    val options: List<AnswerOption>?,

    @c_2("type_definition")
    val questionType: String = ""
)
