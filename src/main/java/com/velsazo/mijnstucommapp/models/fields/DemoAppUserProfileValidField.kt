/*
 * Validates one profile form entry and returns the string resource id of the first error, or null
 * if the entry passes. A required check runs first, then a format check for email and phone
 * fields.
 */
package com.velsazo.mijnstucommapp.models.fields

import android.text.Editable
import androidx.annotation.StringRes
import app.util.TextValidationKt.isValidPhoneNumber

data class DemoAppUserProfileValidField(
    val textInput: Editable,
    @StringRes val requiredErrorTextId: Int = 0,
    @StringRes val invalidErrorTextId: Int? = null,
    val field: DemoAppUserProfileFields
) {
    /**
     * A requiredErrorTextId of 0 marks the entry as optional, so blank text passes this step.
     */
    private fun validateRequired(): Int? {
        return if (textInput.isBlank() && requiredErrorTextId != 0) {
            requiredErrorTextId
        } else {
            null
        }
    }

    private fun validateEmail(): Int? {
        // The whole untrimmed text must match the platform email pattern, so surrounding spaces
        // make it fail.
        return if (!android.util.Patterns.EMAIL_ADDRESS.matcher(textInput).matches()) {
            return invalidErrorTextId
        } else {
            null
        }
    }

    private fun validatePhoneNumber(): Int? {
        return if (!isValidPhoneNumber(textInput.toString())) {
            return invalidErrorTextId
        } else {
            null
        }
    }

    @StringRes
    fun validate(): Int? {
        // The format check runs only when the required check passed; a failed format check yields
        // invalidErrorTextId, which may be null.
        var error = validateRequired()
        if (error == null) {
            error = when (field) {
                DemoAppUserProfileFields.EMAIL -> validateEmail()
                DemoAppUserProfileFields.PHONE_NUMBER -> validatePhoneNumber()
                else -> null
            }
        }
        return error
    }
}
