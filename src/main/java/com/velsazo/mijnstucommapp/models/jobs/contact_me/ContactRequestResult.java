/*
 * Outcome of a contact request: not sent, succeeded, or failed.
 */
package com.velsazo.mijnstucommapp.models.jobs.contact_me;

public enum ContactRequestResult {
    NOT_SEND,
    SUCCESS,
    ERROR
}
