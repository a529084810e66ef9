package com.velsazo.mijnstucommapp.models.feedback

import x7.c_2

/**
 * Only questionId lacks a default, so every answer must name its question.
 */
data class FeedbackAnswer(
    @c_2("answer")
    var answer: List<String> = ArrayList(),

    @c_2("question_id")
    val questionId: Int,

    @c_2("comment")
    var comment: String? = null
)
