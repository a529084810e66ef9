/*
 * Six keys naming the form inputs; declaration order fixes ordinal() and the order of values().
 */
package com.velsazo.mijnstucommapp.models.fields;

/**
 * The input fields of the contact-me and buddy profile forms that a ValidField checks.
 */
public enum Fields {
    NAME,
    EMAIL,
    PHONE_NUMBER,
    EDUCATION,
    HOBBIES,
    APPOINTMENT_PREFERENCE
}
