package com.velsazo.mijnstucommapp.models.feedback

import x7.c_2

/**
 * All three fields default to empty strings, so none is ever null.
 */
data class AnswerType(
    @c_2("minor")
    val minor: String = "",

    @c_2("major")
    val major: String = "",

    @c_2("visual")
    val visual: String = ""
)
