/*
 * Mutable week row: cells are appended in order with addDay, and the row's date is set separately.
 */
package kc;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * One row of the timetable calendar: the seven day cells of a week, dated by its first day.
 */
public class CalendarDay {

    private final List<CalendarDayCell> days;
    private DateTime date;

    public CalendarDay() {
        // Starts with an empty ArrayList of its own, so addDay always has a list to grow.
        this(new ArrayList<>());
    }

    public CalendarDay(List<CalendarDayCell> days) {
        // Keeps the caller's list, not a copy, so addDay also adds to that list.
        this.days = days;
    }

    public void addDay(CalendarDayCell day) {
        days.add(day);
    }

    public List<CalendarDayCell> getDays() {
        return days;
    }

    public DateTime getDate() {
        return date;
    }

    /**
     * Until called, getDate returns null.
     */
    public void setDate(DateTime date) {
        this.date = date;
    }
}
