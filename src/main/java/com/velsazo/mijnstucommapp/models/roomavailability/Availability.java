/*
 * Three room availability levels, from available to unavailable.
 */
package com.velsazo.mijnstucommapp.models.roomavailability;

/**
 * The availability of a room as the status name gives it.
 */
public enum Availability {
    AVAILABLE,
    POSSIBLY_AVAILABLE,
    UNAVAILABLE
}
