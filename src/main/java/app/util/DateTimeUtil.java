package app.util;

import androidx.core.util.Pair;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.DateTimeFormatterBuilder;

public final class DateTimeUtil extends BaseHelper {

    public static final DateTimeUtil INSTANCE = new DateTimeUtil();

    @Nullable
    public final DateTime toDateTime(@NotNull String receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        try {
            // The string holds whole seconds since the epoch, so it is scaled to milliseconds;
            // "1700000000" becomes 1700000000000 ms. Non-numeric input and overflow of the scaled
            // value are not distinguished here: a parse failure is logged and yields null.
            return new DateTime(Long.parseLong(receiver) * 1000);
        } catch (Exception e) {
            logError("Unable to format String to DateTime. String = " + receiver, new Exception(e));
            return null;
        }
    }

    public final long toEpochSeconds(@NotNull DateTime receiver) {
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        // Integer division drops the sub-second part, so 1500 ms gives 1 second; this is the
        // inverse of toDateTime only for whole seconds.
        return receiver.getMillis() / 1000;
    }

    private DateTimeUtil() {
    }

    /**
     * Parse [date] into a [DateTime].
     * @return a parsed DateTime based on a [String], null if it couldn't parse it
     */
    public static final DateTime parseDate(String date) {
        return parseStringToDateTime(date);
    }

    @NotNull
    public static final DateTime getCurrentDateTime() {
        DateTime now = DateTime.now();
        Intrinsics.checkNotNullExpressionValue(now, "now()");
        return now;
    }

    @NotNull
    public static final DateTime getCurrentUtcDateTime() {
        DateTime withZone = getCurrentDateTime().withZone(DateTimeZone.UTC);
        Intrinsics.checkNotNullExpressionValue(withZone, "dateTimeNow.withZone(DateTimeZone.UTC)");
        return withZone;
    }

    /**
     * Compares calendar dates only, each in its own zone, so the time of day is ignored.
     */
    public static final boolean isSameDate(@NotNull DateTime dateTime1, @NotNull DateTime dateTime2) {
        Intrinsics.checkNotNullParameter(dateTime1, "dateTime1");
        Intrinsics.checkNotNullParameter(dateTime2, "dateTime2");
        return dateTime1.toLocalDate().equals(dateTime2.toLocalDate());
    }

    /**
     * Returns a pair of DateTime values Monday and Sunday
     * with dateTime is Thursday if firstDayOfWeek is Monday then firstDateOfWeek = Monday and lastDateOfWeek = Sunday.
     * @param dateTime is a date off the week.
     * @param firstWeekDayOnCalendar is a dayOfTheWeek used on a calendar. (Monday = 1, Tuesday = 2,..)
     * @return a pair of DateTime values.
     */
    public static final Pair<DateTime, DateTime> getFirstAndLastDayOfWeek(@Nullable DateTime dateTime, int firstWeekDayOnCalendar) {
        // Null input and an out-of-range weekday are logged and give null rather than an
        // exception.
        if (dateTime == null) {
            logError("dateTimeUtil" + "_getFirstAndLastDayOfAWeek() - dateTime == null", new NullPointerException());
            return null;
        } else if (firstWeekDayOnCalendar <= 0 || firstWeekDayOnCalendar > 7) {
            logError("dateTimeUtil_getFirstAndLastDayOfAWeek() - firstWeekDayOnCalendar is not in range: " + firstWeekDayOnCalendar, new IllegalStateException());
            return null;
        }

        DateTime dateTimeFirstDayOfWeek;
        // Offset of the given day from the chosen first weekday. A negative value means the week
        // began in the previous calendar week, so 7 is added: Tuesday (2) with a Wednesday start
        // (3) gives -1, and stepping back 6 days lands on the prior Wednesday.
        int dayOfWeek = dateTime.dayOfWeek().get() - firstWeekDayOnCalendar;
        if (dayOfWeek >= 0) {
            dateTimeFirstDayOfWeek = dateTime.minusDays(dayOfWeek);
            Intrinsics.checkNotNullExpressionValue(dateTimeFirstDayOfWeek, "{\n            dateTime.m\u2026kDayOnCalendar)\n        }");
        } else {
            dateTimeFirstDayOfWeek = dateTime.minusDays(dayOfWeek + 7);
            Intrinsics.checkNotNullExpressionValue(dateTimeFirstDayOfWeek, "{\n            dateTime.m\u2026kDayOnCalendar)\n        }");
        }
        // The last day is six days after the first, and the time of day of the input is kept on
        // both ends.
        DateTime dateTimeLastDayOfWeek = dateTimeFirstDayOfWeek.plusWeeks(1).minusDays(1);
        Intrinsics.checkNotNullExpressionValue(dateTimeLastDayOfWeek, "firstDayOfWeek.plusWeeks(1).minusDays(1)");
        return new Pair<DateTime, DateTime>(dateTimeFirstDayOfWeek, dateTimeLastDayOfWeek);
    }

    /**
     * @param dateTime this value is used to check if the dateTime is this week.
     * @return returns `True` if the date belongs to the current week.
     */
    public static final boolean isDateTimeCurrentWeek(@Nullable DateTime dateTime) {
        boolean returnIsDateTimeCurrentWeek = false;
        if (dateTime == null) {
            logError("dateTimeUtil" + "_isDateTimeCurrentWeek() - dateTime == null", new NullPointerException());
        } else {
            // Both sides are reduced with f0 and compared for equality; null input is logged and
            // answers false.
            Object currentDate = getCurrentDateTime().weekOfWeekyear();
            Object otherDate = dateTime.weekOfWeekyear();
            returnIsDateTimeCurrentWeek = Intrinsics.areEqual(currentDate, otherDate)
                    && ((DateTime.Property) currentDate).getDateTime().getWeekyear() == dateTime.getWeekyear();
        }
        return returnIsDateTimeCurrentWeek;
    }

    /**
     * @param dateTime this value is used to check if the dateTime is last week.
     * @return returns `True` if the date belongs to the last week.
     */
    public static final boolean isDateTimeLastWeek(@Nullable DateTime dateTime) {
        boolean returnIsDateTimeLastWeek = false;
        if (dateTime == null) {
            logError("dateTimeUtil" + "_isDateTimeLastWeek() - dateTime == null", new NullPointerException());
        } else {
            // Moving now back by one week before reducing makes this match the week before the
            // current one.
            Object currentDate = getCurrentDateTime().minusWeeks(1).weekOfWeekyear();
            Object otherDate = dateTime.weekOfWeekyear();
            returnIsDateTimeLastWeek = Intrinsics.areEqual(currentDate, otherDate)
                    && ((DateTime.Property) currentDate).getDateTime().getWeekyear() == dateTime.getWeekyear();
        }
        return returnIsDateTimeLastWeek;
    }

    /**
     * @param dateTime this value is used to check if the dateTime is next week.
     * @return returns `True` if the date belongs to the next week.
     */
    public static final boolean isDateTimeNextWeek(@Nullable DateTime dateTime) {
        boolean returnIsDateTimeNextWeek = false;
        if (dateTime == null) {
            logError("dateTimeUtil" + "_isDateTimeNextWeek() - dateTime == null", new NullPointerException());
        } else {
            // Moving now forward by one week before reducing makes this match the week after the
            // current one.
            Object currentDate = getCurrentDateTime().plusWeeks(1).weekOfWeekyear();
            Object otherDate = dateTime.weekOfWeekyear();
            returnIsDateTimeNextWeek = Intrinsics.areEqual(currentDate, otherDate)
                    && ((DateTime.Property) currentDate).getDateTime().getWeekyear() == dateTime.getWeekyear();
        }
        return returnIsDateTimeNextWeek;
    }

    /**
     * @param dateTime this value is used to check if the dateTime is today.
     * @return returns `True` if the date belongs to today.
     */
    public static final boolean isDateTimeToday(@Nullable DateTime dateTime) {
        boolean returnIsDateTimeToday = false;
        if (dateTime == null) {
            logError("dateTimeUtil" + "_isDateTimeToday() - dateTime == null", new NullPointerException());
        } else {
            // Compares dates in the default zone, so any time on the current day matches.
            returnIsDateTimeToday = Intrinsics.areEqual(LocalDate.now(), new LocalDate(dateTime));
        }
        return returnIsDateTimeToday;
    }

    /**
     * @return returns `True` if the date belongs to one of the following days: today, yesterday, tomorrow
     */
    public static final boolean isDateTimeTodayTomorrowOrYesterday(@Nullable DateTime dateTime) {
        boolean returnIsDateTimeTodayTomorrowOrYesterday = false;
        if (dateTime == null) {
            logError("dateTimeUtil" + "_isDateTimeTodayTomorrowOrYesterday() - dateTime == null", new NullPointerException());
        } else if (isDateTimeToday(dateTime) || isDateTimeTomorrow(dateTime) || isDateTimeYesterday(dateTime)) {
            returnIsDateTimeTodayTomorrowOrYesterday = true;
        }
        return returnIsDateTimeTodayTomorrowOrYesterday;
    }

    /**
     * @param dateTime this is a value is used to check if the dataTime is tomorrow.
     * @return returns `True` if the date belongs to tomorrow.
     */
    public static final boolean isDateTimeTomorrow(@Nullable DateTime dateTime) {
        boolean returnIsDateTimeTomorrow = false;
        if (dateTime == null) {
            logError("dateTimeUtil" + "_isDateTimeTomorrow() - dateTime == null", new NullPointerException());
        } else {
            returnIsDateTimeTomorrow = Intrinsics.areEqual(LocalDate.now().plusDays(1), new LocalDate(dateTime));
        }
        return returnIsDateTimeTomorrow;
    }

    /**
     * @param dateTime this is a value is used to check if the dataTime is yesterday.
     * @return returns `True` if the date belongs to yesterday.
     */
    public static final boolean isDateTimeYesterday(@Nullable DateTime dateTime) {
        boolean returnIsDateTimeYesterday = false;
        if (dateTime == null) {
            logError("dateTimeUtil" + "_isDateTimeYesterday() - dateTime == null", new NullPointerException());
        } else {
            returnIsDateTimeYesterday = Intrinsics.areEqual(LocalDate.now().minusDays(1), new LocalDate(dateTime));
        }
        return returnIsDateTimeYesterday;
    }

    /**
     * Converts a String representation of a date into a DateTime object.
     * Returns null if the String is null or can't be parsed.
     */
    @Nullable
    public static final DateTime parseStringToDateTime(@Nullable String dateTime) {
        // Parsers are tried in this order and the first one that accepts the string wins, so a
        // more specific pattern must come before a shorter one that could also match.
        @NotNull
        org.joda.time.format.DateTimeParser[] abstractPatternParserList = new org.joda.time.format.DateTimeParser[]{
                org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy HH:mm").getParser(),
                org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy'T'HH:mm:ssZ").getParser(),
                org.joda.time.format.ISODateTimeFormat.dateTimeParser().getParser(),
                org.joda.time.format.DateTimeFormat.forPattern("d MMMM yyyy").getParser(),
                org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy'T'HH:mm:ss").getParser(),
                org.joda.time.format.DateTimeFormat.forPattern("dd-MM-yyyy").getParser()
        };
        // The builder gets no printer, so this formatter is used only for parsing.
        DateTimeFormatter formatter = new DateTimeFormatterBuilder().append(null, abstractPatternParserList).toFormatter();
        DateTime returnDateTime = null;

        try {
            // A null string skips parsing and returns null without logging; only a rejected
            // non-null string is logged.
            if (dateTime != null) {
                DateTime parsedDateTime = formatter.parseDateTime(dateTime);
                returnDateTime = parsedDateTime;
            }
        } catch (IllegalArgumentException ex) {
            INSTANCE.logError("dateTimeUtil_parseStringToDateTime() - dateTime: " + dateTime, new Throwable(ex));
        }
        return returnDateTime;
    }

    /**
     * Same as parseStringToDateTime, with the result converted to the UTC timezone.
     */
    public static final DateTime parseStringToUtcDateTime(String strDate) {
        DateTime dateTime = parseStringToDateTime(strDate);
        // Converts the zone but keeps the instant.
        return dateTime != null ? dateTime.withZone(DateTimeZone.UTC) : null;
    }

    /**
     * @param number a String representation of a date.
     * @return the first day of the month of the parsed date, null if the String is null or can't be parsed.
     */
    public static final DateTime getMonthFromString(String number) {
        if (number == null) {
            return null;
        }

        DateTime dateTime = parseStringToDateTime(number);
        if (dateTime == null) {
            return null;
        }
        // A failed parse returns null above, so month and year are always read from a parsed date.
        int month = 0, year = 0;
        if (dateTime != null) {
            try {
                month = dateTime.getMonthOfYear();
                year = dateTime.getYear();
            } catch (NumberFormatException ex) {
                NumberFormatException ex2 = new NumberFormatException();
                logError("dateTimeUtil_getMonthFromString(); exception " + ex.getMessage() + ". For value: " + number, ex2);
                return null;
            }
        }

        // Builds midnight on the first of the month in the default zone.
        DateTime resultDate = new DateTime(year, month, 1, 0, 0, 0);
        return resultDate;
    }
}
