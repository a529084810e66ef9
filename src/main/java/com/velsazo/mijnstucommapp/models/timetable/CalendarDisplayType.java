/*
 * Renaming a constant breaks any choice already stored under the old name.
 */
package com.velsazo.mijnstucommapp.models.timetable;

/**
 * How the timetable shows its days: one day at a time or a week at a time. Stored by name.
 */
public enum CalendarDisplayType {
    DAY,
    WEEK
}
