/*
 * Immutable title and date with a changeable type. The constructors choose the cell's initial type
 * from whether it has a date.
 */
package kc;

import ec.CalendarDayType;

import org.joda.time.DateTime;

/**
 * One cell of the timetable calendar: a day (its day-of-month as title) or, without a date, a
 * weekday header.
 */
public class CalendarDayCell {

    private final String title;
    private final DateTime date;
    private CalendarDayType type;

    public CalendarDayCell(String title) {
        this(title, null);
    }

    public CalendarDayCell(String title, DateTime date) {
        this.title = title;
        this.date = date;
        // Dated cells start as DEFAULT, and the builder can later set OTHER_MONTH. Header cells
        // without a date keep a null type unless setType is called.
        this.type = date != null ? CalendarDayType.DEFAULT : null;
    }

    public String getTitle() {
        return title;
    }

    public DateTime getDate() {
        return date;
    }

    public CalendarDayType getType() {
        return type;
    }

    public void setType(CalendarDayType type) {
        this.type = type;
    }
}
