/*
 * Holds one form entry's text and checks it, returning the string resource id of the first error
 * or null. validate runs the required check first, then a format check for email, phone number or
 * hobbies.
 */
package com.velsazo.mijnstucommapp.models.fields

import android.text.Editable
import androidx.annotation.StringRes
import app.util.TextValidationKt.isValidEmail
import app.util.TextValidationKt.isValidPhoneNumber

data class ValidField(
    private val textInput: Editable,
    @StringRes val requiredErrorTextId: Int = 0,
    @StringRes val invalidErrorTextId: Int? = null,
    val field: Fields
) {
    /**
     * Read from the Editable on each access, so it reflects later edits.
     */
    val value: String
        get() {
            return textInput.toString()
        }

    private fun validateRequired(): Int? {
        return if (textInput.isBlank() && requiredErrorTextId != 0) {
            requiredErrorTextId
        } else {
            null
        }
    }

    private fun validateEmail(): Int? {
        // Leading and trailing whitespace is trimmed before the check.
        return if (!isValidEmail(value.trim())) {
            return invalidErrorTextId
        } else {
            null
        }
    }

    private fun validateHobbies(): Int? {
        // Counts raw characters, spaces included, so "ab" passes and "a" fails.
        return if (textInput.length < 2) {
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
        var error = validateRequired()
        if (error == null) {
            // Other fields have no format rule and pass once the required check does.
            error = when (field) {
                Fields.EMAIL -> validateEmail()
                Fields.PHONE_NUMBER -> validatePhoneNumber()
                Fields.HOBBIES -> validateHobbies()
                else -> null
            }
        }
        return error
    }
}
