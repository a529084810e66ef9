/*
 * Calls CalendarBuilder's static methods directly on fixed joda-time DateTimes, with no Android
 * runtime. buildMonth is checked for a grid of six weeks, each seven cells long and starting on a
 * Monday, whose cells carry a day-number title and a CalendarDayType. The distance methods are
 * checked for giving the same count in either order and for how weeks are counted from days.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable;

import static org.junit.Assert.assertEquals;

import ec.CalendarDayType;
import kc.CalendarDay;
import kc.CalendarDayCell;
import kc.CalendarMonth;

import org.joda.time.DateTime;
import org.junit.Test;

/** The month grid and the day/week distances the timetable pages are counted with. */
public class CalendarBuilderTest {

    @Test
    public void monthGridHoldsSixMondayWeeksWithOtherMonthDaysMarked() {
        // February 2027 starts on a Monday and ends on a Sunday: four weeks of its own, two padded.
        CalendarMonth month = CalendarBuilder.buildMonth(new DateTime(2027, 2, 10, 12, 0));

        // Six week rows, even when the month itself needs only four.
        assertEquals(6, month.getDays().size());
        for (CalendarDay week : month.getDays()) {
            assertEquals(7, week.getDays().size());
            // Joda's getDayOfWeek gives 1 for Monday, so every week row begins on a Monday.
            assertEquals(1, week.getDate().getDayOfWeek());
        }
        CalendarDayCell first = month.getDays().get(0).getDays().get(0);
        assertEquals("1", first.getTitle());
        // The first cell is day 1 of the month itself, so it is DEFAULT, not OTHER_MONTH.
        assertEquals(CalendarDayType.DEFAULT, first.getType());
        CalendarDayCell last = month.getDays().get(5).getDays().get(6);
        // Six rows of seven are 42 cells; with the month's 28 days filling the first 28, the next
        // month's days 1 to 14 fill the last two rows, so the last cell reads 14.
        assertEquals("14", last.getTitle());
        assertEquals(CalendarDayType.OTHER_MONTH, last.getType());

        // December 2026 starts on a Tuesday: the grid opens with Monday 30 November.
        CalendarDayCell dec = CalendarBuilder.buildMonth(new DateTime(2026, 12, 14, 9, 0)).getDays().get(0).getDays().get(0);
        // The grid is padded back to the Monday before the first, a day of the previous month,
        // marked OTHER_MONTH.
        assertEquals("30", dec.getTitle());
        assertEquals(CalendarDayType.OTHER_MONTH, dec.getType());
    }

    @Test
    public void distancesCountWholeDaysAndWeeksInEitherOrder() {
        DateTime monday = new DateTime(2026, 12, 14, 10, 0);
        DateTime nextWeekFriday = new DateTime(2026, 12, 25, 10, 0);

        // The two times are eleven days apart at the same hour, and the count is the same
        // whichever comes first.
        assertEquals(11, CalendarBuilder.daysBetween(monday, nextWeekFriday));
        assertEquals(11, CalendarBuilder.daysBetween(nextWeekFriday, monday));
        // Eleven days hold one whole week, so weeksBetweenNoOffset gives 1 with the later time
        // first; weeksBetween with true gives 2 for the same pair.
        assertEquals(1, CalendarBuilder.weeksBetweenNoOffset(nextWeekFriday, monday));
        assertEquals(2, CalendarBuilder.weeksBetween(monday, nextWeekFriday, true));
    }
}
