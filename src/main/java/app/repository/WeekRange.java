/*
 * Immutable pair of start and end strings, with equals and hashCode over both fields so that equal
 * ranges find the same map entry.
 */
package app.repository;

import java.util.Objects;

/**
 * The range of a timetable request: its start and end as epoch seconds in text form, the way the
 * API's start_date and end_date take them. A key of the repository's load times.
 */
public final class WeekRange {
    private final String startDate;
    private final String endDate;

    public WeekRange(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the text exactly, so the same instant written in another form is a different
        // key; either field may be null.
        return other instanceof WeekRange && Objects.equals(startDate, ((WeekRange) other).startDate) && Objects.equals(endDate, ((WeekRange) other).endDate);
    }

    @Override
    public int hashCode() {
        return Objects.hash(startDate, endDate);
    }
}
