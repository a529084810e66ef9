package com.velsazo.mijnstucommapp.models.user

import java.io.Serializable

/**
 * One study programme on the student card; every field is nullable, so a programme may arrive
 * with any detail missing.
 */
data class StudentCardStudyProgram(
    val name: String?,
    val code: String?,
    val cohort: String?,
    val faculty: String?,
    val level: String?,
    val learningTrack: String?,
    val location: String?,
    val collegeYear: String?,
    val academicAdvisor: String?,
    val validFrom: String?,
    val validTo: String?,
    val endDateStudy: String?,
    val subscriptionType: String?,
    val examType: String?,
    val logo: StudentCardLogo?,
    val extra: List<StudentCardExtra>?
) : Serializable
