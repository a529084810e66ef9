/*
 * Holds a read-only list of exam registrations under one required group string.
 */
package com.velsazo.mijnstucommapp.models.examregistration

import java.io.Serializable

data class ExamRegistrationGroup(
    val group: String,
    val exams: List<ExamRegistration>,
) : Serializable
