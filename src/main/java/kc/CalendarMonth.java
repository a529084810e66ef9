/*
 * Mutable holder for one month page. Both fields are null until the builder sets them.
 */
package kc;

import java.util.List;

import org.joda.time.DateTime;

/**
 * One page of the timetable's month calendar: its week rows and the date the page was built for.
 */
public class CalendarMonth {

    private List<CalendarDay> days;
    private DateTime dateTime;

    public List<CalendarDay> getDays() {
        return days;
    }

    public void setDays(List<CalendarDay> days) {
        this.days = days;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    /**
     * Writes the dateTime field that getDateTime returns.
     */
    public void setDate(DateTime date) {
        this.dateTime = date;
    }
}
