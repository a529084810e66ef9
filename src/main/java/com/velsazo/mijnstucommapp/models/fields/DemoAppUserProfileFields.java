/*
 * Keys for the three demo profile inputs, one constant per field.
 */
package com.velsazo.mijnstucommapp.models.fields;

/**
 * The input fields of the demo login's user profile form.
 */
public enum DemoAppUserProfileFields {
    FULL_NAME,
    EMAIL,
    PHONE_NUMBER
}
