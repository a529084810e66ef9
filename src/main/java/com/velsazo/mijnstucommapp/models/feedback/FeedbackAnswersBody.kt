package com.velsazo.mijnstucommapp.models.feedback

import x7.c_2

/**
 * type is "Android" unless the caller passes another value when building the body.
 */
data class FeedbackAnswersBody(
    @c_2("answers")
    val answers: List<FeedbackAnswer>,

    @c_2("type")
    val type: String = "Android"
)
