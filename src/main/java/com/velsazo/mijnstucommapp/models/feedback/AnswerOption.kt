package com.velsazo.mijnstucommapp.models.feedback

import x7.c_2

/**
 * Both fields have defaults, so an option builds with id 0 and empty value.
 */
data class AnswerOption(
    @c_2("id")
    val id: Int = 0,

    @c_2("value")
    val value: String = ""
)
