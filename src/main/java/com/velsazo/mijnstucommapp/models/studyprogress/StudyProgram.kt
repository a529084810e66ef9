package com.velsazo.mijnstucommapp.models.studyprogress

import java.io.Serializable

/**
 * A component of an exam programme: its name (the first component) and its courses.
 */
data class StudyProgram(
    val name: String?,
    val courses: ArrayList<Course>?
) : Serializable
