/*
 * Enum of the eight buddy profile fields, from name to image URL.
 */
package com.velsazo.mijnstucommapp.models.buddy;

public enum BuddyProfileFields {
    NAME,
    EMAIL,
    TELEPHONE,
    EDUCATION,
    HOBBIES,
    COMMENTS,
    ATTACHMENT,
    IMAGE_URL
}
