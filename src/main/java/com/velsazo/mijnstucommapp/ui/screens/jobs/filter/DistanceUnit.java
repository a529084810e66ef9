package com.velsazo.mijnstucommapp.ui.screens.jobs.filter;

/**
 * Distance units for the jobs filter.
 */
public enum DistanceUnit {
    /**
     * Order matters if ordinal values are stored or compared: KILOMETER is 0, MILES is 1.
     */
    KILOMETER,
    MILES
}
