/*
 * Holds optional ids for a dialog's title, description and drawable; the listener is transient, so
 * deserialized copies lose it.
 */
package com.velsazo.mijnstucommapp.models.examregistration

import java.io.Serializable

data class ExamRegistrationDialog(
    var titleId: Int? = null,
    var descriptionId: Int? = null,
    var resDrawableId: Int? = null,
    var registrationSuccessful: Boolean? = false,
    @Transient
    var onClickListener: Runnable? = null
) : Serializable
