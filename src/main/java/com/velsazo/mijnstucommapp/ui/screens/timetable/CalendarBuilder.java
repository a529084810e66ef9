/*
 * Builds the month grid of the timetable calendar from a DateTime. buildMonth starts at the Monday
 * of the week holding the 1st and ends at the Sunday of the week holding the last day. It extends
 * that end by whole weeks until six weeks are covered and lists every day in between. buildWeeks
 * then makes a cell for each day, marks the days outside the month and groups the cells seven at a
 * time into week rows. The counters swap reversed arguments, so they never return a negative
 * count.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import java.util.ArrayList;
import java.util.List;

import app.util.AppComponent;
import app.util.AppLogger;

import kc.CalendarDay;
import kc.CalendarDayCell;
import kc.CalendarMonth;

import ec.CalendarDayType;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Weeks;

/**
 * Date helpers that build the month grid of the timetable calendar, from the week of the first
 * day of the month and padded up to six weeks.
 */
class CalendarBuilder {

    private static AppLogger logger = AppLogger.shared;

    static int daysBetween(DateTime earlier, DateTime later) {
        if (!earlier.isBefore(later)) {
            DateTime temp = earlier;
            earlier = later;
            later = temp;
        }

        // Compares local dates only, so the time of day is ignored and two moments on the same day
        // give 0.
        Days days = Days.daysBetween(earlier.toLocalDate(), later.toLocalDate());
        return days.getDays();
    }

    static int weeksBetween(DateTime start, DateTime end, boolean addendum) {
        if (!start.isBefore(end)) {
            DateTime temp = start;
            start = end;
            end = temp;
        }

        // Widens the range to the Monday of start's week and the Sunday of end's week, keeping
        // each one's time of day.
        DateTime startMonday = start.dayOfWeek().withMinimumValue();
        DateTime endMonday = end.dayOfWeek().withMaximumValue();

        // Monday to the Sunday of the same week is six days, which is zero whole weeks; one extra
        // day reaches the next Monday, so with addendum a single week counts as 1.
        Weeks weeks = Weeks.weeksBetween(startMonday, addendum ? endMonday.plusDays(1) : endMonday);
        return weeks.getWeeks();
    }

    static int weeksBetweenNoOffset(DateTime start, DateTime end) {
        return weeksBetween(start, end, false);
    }

    private static DateTime padToSixWeeks(DateTime anchoredDate, DateTime mondayAfterCurrentWeek) {
        // A month grid spanning five weeks gives 5, so 6 - 5 = 1 week (7 days) is added; six or
        // more weeks leave the end unchanged.
        int weeksDiff = CalendarBuilder.weeksBetween(anchoredDate, mondayAfterCurrentWeek, true);
        int weeksToAdd = 6 - (weeksDiff);
        if (weeksToAdd > 0) {
            mondayAfterCurrentWeek = mondayAfterCurrentWeek.plusDays(weeksToAdd * 7);
        }
        return mondayAfterCurrentWeek;
    }

    private static DateTime getFirstDayOfMonth(DateTime dateTime) {
        // Day 1 of the week is Monday, so a 1st falling on a Wednesday yields the Monday two days
        // earlier, in the previous month.
        return dateTime.withDayOfMonth(1).withDayOfWeek(1);
    }

    private static DateTime getEndOfMonthWeek(DateTime dateTime) {
        return dateTime.dayOfMonth().withMaximumValue().withDayOfWeek(7);
    }

    private static List<DateTime> getDatesInRange(DateTime startOfWeek, DateTime endingPoint) {
        List<DateTime> weekDays = new ArrayList<>(0);
        DateTime day = startOfWeek;
        // Both ends keep the same time of day, so stepping one day at a time lands exactly on
        // endingPoint and includes it; six weeks give 42 dates.
        while (!day.isAfter(endingPoint)) {
            day.weekOfWeekyear();
            weekDays.add(day);
            day = day.plusDays(1);
        }

        return weekDays;
    }

    static CalendarMonth buildMonth(DateTime date) {
        CalendarMonth month = new CalendarMonth();

        DateTime firstDayOfWeek = CalendarBuilder.getFirstDayOfMonth(date);
        DateTime lastDayOfWeek = CalendarBuilder.getEndOfMonthWeek(date);
        lastDayOfWeek = CalendarBuilder.padToSixWeeks(firstDayOfWeek, lastDayOfWeek);

        List<DateTime> weekDates = CalendarBuilder.getDatesInRange(firstDayOfWeek, lastDayOfWeek);

        logger.log(
                AppComponent.TIMETABLE_CALENDAR_DATE_HELPER,
                "getMonthObjectForDateTime: frameDateTime="
                        + date
                        + " firstDayOfWeekOfStartOfMonth="
                        + firstDayOfWeek
                        + " lastDayOfWeekOfEndOfMonth="
                        + lastDayOfWeek);

        month.setDays(CalendarBuilder.buildWeeks(weekDates, date));

        return month;
    }

    private static List<CalendarDay> buildWeeks(List<DateTime> weekDates, DateTime dateTime) {
        List<CalendarDay> weeks = new ArrayList<>();
        List<CalendarDayCell> allDatesInWeek = new ArrayList<>();

        for (DateTime date : weekDates) {
            CalendarDayCell calendarDay = new CalendarDayCell("" + date.getDayOfMonth(), date);
            // Only month-of-year is compared, which is enough because a six-week range never
            // reaches the same month in another year.
            if (date.getMonthOfYear() != dateTime.getMonthOfYear()) {
                // Day belongs to another month.
                calendarDay.setType(CalendarDayType.OTHER_MONTH);
            }

            allDatesInWeek.add(calendarDay);
        }

        CalendarDay week = null;
        for (int i = 0; i < allDatesInWeek.size(); i++) {
            // Every seventh cell starts a new row, dated with that cell's date, which is a Monday
            // because the list starts on one.
            if (i % 7 == 0) {
                if (week != null) {
                    weeks.add(week);
                }

                week = new CalendarDay();
                week.setDate(allDatesInWeek.get(i).getDate());
            }

            week.addDay(allDatesInWeek.get(i));
        }

        // Adds the last row, which the loop never adds; buildMonth passes at least seven dates, so
        // this row is never null there.
        weeks.add(week);
        return weeks;
    }
}
