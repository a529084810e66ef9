/*
 * Builds user-facing text for dates, times and ranges of them, mostly by filling Android string
 * resources with pieces from shared helpers. getDayLabel yields a relative word from the today,
 * tomorrow or yesterday resources, or a "d MMMM yyyy" date, and getTimeIndication yields an
 * "HH:mm" time. The range, "till", "from" and "at" methods combine these, lowercasing the first
 * letter of a relative label when DateTimeUtil.isDateTimeTodayTomorrowOrYesterday reports true and
 * the label falls mid-sentence. Most printing first moves the value into the device's default time
 * zone. Bad input gives an empty string (or "-" for a time), often logged through logError,
 * instead of an exception.
 */
package app.util;

import android.content.Context;

import com.velsazo.fontys.R;

import java.util.Locale;

import androidx.core.util.Pair;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;
import org.joda.time.LocalDate;
import org.joda.time.Period;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.PeriodFormatterBuilder;

public final class DateTimeStringUtils extends BaseHelper {
    /**
     * Shared instance, needed because formatStartDate is an instance method; the private
     * constructor keeps this the only one.
     */
    public static final DateTimeStringUtils INSTANCE = new DateTimeStringUtils();

    /**
     * Day number, full month name in the default locale, four-digit year; used for every
     * non-relative date in this class.
     */
    private static final String tillDatePattern = "d MMMM yyyy";
    /**
     * 24-hour hours and minutes, shared by formatTime24h and getTimeIndication.
     */
    private static final String timePattern = "HH:mm";

    private DateTimeStringUtils() {}

    /**
     * When both ends share a local date, the shorter same-day form is used; otherwise each end
     * gets its own day label and time. The local dates are compared in each DateTime's own zone,
     * not the default zone.
     */
    public static String getDateTimeRangeString(DateTime from, DateTime to, Context context) {
        if (from != null && to != null && context != null) {
            if (from.toLocalDate().equals(to.toLocalDate())) {
                return getSameDayRangeString(from, to, context);
            }
            String toDate = getDayLabel(to, context);
            // Only the "to" label is lowercased because it follows other words; the "from" label
            // opens the sentence and keeps its capital. A printed date starts with a digit, so
            // lowercasing would not change it anyway.
            String lowercaseToDate = DateTimeUtil.isDateTimeTodayTomorrowOrYesterday(to) ? lowercaseFirstLetter(toDate) : toDate;
            return context.getString(
                    R.string.date_at_time_till_date_at_time,
                    getDayLabel(from, context),
                    getTimeIndication(from),
                    lowercaseToDate,
                    getTimeIndication(to)
            );
        }
        // Reached when any of the three arguments is null.
        logError("DateTimeStringUtils_getDateTimeToDateTime() - from == null or to == null", new NullPointerException());
        return "";
    }

    /**
     * Same structure as getDateTimeRangeString with the room availability resources, but both
     * labels are lowercased when relative and null input returns an empty string without logging.
     */
    public static String getRoomAvailabilityRangeString(DateTime from, DateTime to, Context context) {
        if (from == null || to == null || context == null) {
            return "";
        }
        if (from.toLocalDate().equals(to.toLocalDate())) {
            return getRoomAvailabilityTimeRangeString(from, to, context);
        }
        String dateTime = getDayLabel(from, context);
        String lowercaseDateTime = DateTimeUtil.isDateTimeTodayTomorrowOrYesterday(from) ? lowercaseFirstLetter(dateTime) : dateTime;
        String toDate = getDayLabel(to, context);
        String lowercaseToDate = DateTimeUtil.isDateTimeTodayTomorrowOrYesterday(to) ? lowercaseFirstLetter(toDate) : toDate;
        return context.getString(
                R.string.room_availability_date_from_time_till_date_at_time,
                lowercaseDateTime,
                getTimeIndication(from),
                lowercaseToDate,
                getTimeIndication(to)
        );
    }

    /**
     * Only the day of "from" is printed, so the date of "to" is dropped; getDateTimeRangeString
     * calls this only after its local dates matched.
     */
    public static String getSameDayRangeString(DateTime from, DateTime to, Context context) {
        if (from == null || to == null || context == null) {
            logError("DateTimeStringUtils" + "getSingleDayFormatWithFromToTime() - startDate == null or endDate == null",
                    new NullPointerException());
            return "";
        }
        return context.getString(
                R.string.date_from_time_till_time,
                getDayLabel(from, context),
                getTimeIndication(from),
                getTimeIndication(to)
        );
    }

    /**
     * Same-day room availability form; like getRoomAvailabilityRangeString it returns an empty
     * string on null input without logging.
     */
    public static String getRoomAvailabilityTimeRangeString(DateTime from, DateTime to, Context context) {
        if (from == null || to == null || context == null) {
            return "";
        }
        return context.getString(
                R.string.room_availability_date_from_time_till_time,
                getDayLabel(from, context),
                getTimeIndication(from),
                getTimeIndication(to)
        );
    }

    public static String getTillDateAtTimeString(DateTime dateTime, Context context) {
        if (dateTime == null || context == null) {
            return "";
        }
        // The label follows the "till" wording in the resource, so a relative word is lowercased.
        String label = getDayLabel(dateTime, context);
        String lowercaseLabel = DateTimeUtil.isDateTimeTodayTomorrowOrYesterday(dateTime) ? lowercaseFirstLetter(label) : label;
        return context.getString(R.string.till_date_at_time, lowercaseLabel, getTimeIndication(dateTime));
    }

    /**
     * Builds a compact range for the span that DateTimeUtil.getFirstAndLastDayOfWeek returns for
     * the given day and day count; the end is always written in full, the start only as far as it
     * differs. Null dateTime handling rests on that call returning null.
     */
    public static String getWeekPeriodString(DateTime dateTime, int numberOfDays, Context context) {
        Pair<DateTime, DateTime> firstAndLastDayOfWeek = DateTimeUtil.getFirstAndLastDayOfWeek(dateTime, numberOfDays);
        if (firstAndLastDayOfWeek == null || context == null) {
            String issue =
                    "DateTimeStringUtils_getFromToDatePeriod() - firstAndLastDayOfWeek == null || context == null";
            logError(issue, new NullPointerException());
            return "";
        }

        DateTime firstDayOfWeek = firstAndLastDayOfWeek.first;
        DateTime lastDayOfWeek = firstAndLastDayOfWeek.second;

        if (firstDayOfWeek == null || lastDayOfWeek == null) {
            logError("DateTimeStringUtils_getFromToDatePeriod() - firstDayOfWeek or lastDayOfWeek == null",
                    new NullPointerException());
            return "";
        }

        boolean isTheSameYear = firstDayOfWeek.getYear() == lastDayOfWeek.getYear();
        boolean isTheSameMonth = firstDayOfWeek.getMonthOfYear() == lastDayOfWeek.getMonthOfYear();

        // Leading space and leading comma-space are part of these pieces, so an empty piece leaves
        // no stray separator.
        String monthName1 = isTheSameMonth ? "" : " " + formatMonthName(firstDayOfWeek);
        String year1 = isTheSameYear ? "" : ", " + firstDayOfWeek.getYear();
        String andWith = context.getString(R.string.time_until_and_with);
        String toDate1 = firstDayOfWeek.getDayOfMonth() + monthName1;
        String toDate2 = lastDayOfWeek.getDayOfMonth() +
                " " + formatMonthName(lastDayOfWeek) +
                ", " + lastDayOfWeek.getYear();

        // Example: day d1 of month M1 in year Y and day d2 of month M2 in year Y+1 give "d1 M1, Y
        // <and-with> d2 M2, Y+1"; within one month this shrinks to "d1 <and-with> d2 M, Y".
        return toDate1 + year1 + " " + andWith + " " + toDate2;
    }

    /**
     * Same text as getWeekPeriodString but with the spoken "until" resource, read through
     * getAppContext(), so no Context parameter is taken.
     */
    public static String getWeekPeriodTalkbackString(DateTime dateTime, int numberOfDays) {
        Pair<DateTime, DateTime> firstAndLastDayOfWeek = DateTimeUtil.getFirstAndLastDayOfWeek(dateTime, numberOfDays);
        if (firstAndLastDayOfWeek == null) {
            String issue =
                    "DateTimeStringUtils_getFromToDatePeriod() - firstAndLastDayOfWeek == null || context == null";
            logError(issue, new NullPointerException());
            return "";
        }

        DateTime firstDayOfWeek = firstAndLastDayOfWeek.first;
        DateTime lastDayOfWeek = firstAndLastDayOfWeek.second;

        if (firstDayOfWeek == null || lastDayOfWeek == null) {
            logError("DateTimeStringUtils_getFromToDatePeriod() - firstDayOfWeek or lastDayOfWeek == null",
                    new NullPointerException());
            return "";
        }

        boolean isTheSameYear = firstDayOfWeek.getYear() == lastDayOfWeek.getYear();
        boolean isTheSameMonth = firstDayOfWeek.getMonthOfYear() == lastDayOfWeek.getMonthOfYear();

        String monthName1 = isTheSameMonth ? "" : " " + formatMonthName(firstDayOfWeek);
        String year1 = isTheSameYear ? "" : ", " + firstDayOfWeek.getYear();
        String andWith = getAppContext().getString(R.string.time_until_talkback);
        String toDate1 = firstDayOfWeek.getDayOfMonth() + monthName1 + year1;
        String toDate2 = lastDayOfWeek.getDayOfMonth() +
                " " + formatMonthName(lastDayOfWeek) +
                ", " + lastDayOfWeek.getYear();

        return toDate1 + " " + andWith + " " + toDate2;
    }

    public static String getSingleDayString(DateTime dateTime) {
        if (dateTime == null) {
            logError("DateTimeStringUtils_getSingleDayStringFromDateTime() - dateTime == null",
                    new NullPointerException());
            return "";
        }
        // Prints the tillDatePattern date in the default zone through the instance method on
        // INSTANCE.
        return INSTANCE.formatStartDate(dateTime);
    }

    /**
     * Tries current, next and last week in that order and returns the first matching resource; any
     * other day becomes the week_number text.
     */
    public static String getWeekLabel(DateTime dateTime, Context context) {
        if (dateTime == null || context == null) {
            String issue =
                    "DateTimeStringUtils_getWeekDateStringForTimetable() - dateTime == null || context == null";
            logError(issue, new NullPointerException());
            return "";
        }
        if (DateTimeUtil.isDateTimeCurrentWeek(dateTime)) {
            return context.getString(R.string.this_week);
        } else if (DateTimeUtil.isDateTimeNextWeek(dateTime)) {
            return context.getString(R.string.next_week);
        } else if (DateTimeUtil.isDateTimeLastWeek(dateTime)) {
            return context.getString(R.string.last_week);
        } else {
            // Joda's week of weekyear, taken in dateTime's own zone; values run from 1 to 53.
            String weekOfYear = String.valueOf(dateTime.getWeekOfWeekyear());
            return context.getString(R.string.week_number, weekOfYear);
        }
    }

    /**
     * Joins two day labels without times, and lowercases the first character of the "to" label
     * whatever it holds; a printed date starts with a digit and stays as is.
     */
    public static String getTimeTillTimeString(DateTime from, DateTime to, Context context) {
        if (from == null || to == null || context == null) {
            return "";
        }
        StringBuilder toDateBuilder = new StringBuilder(getDayLabel(to, context));
        toDateBuilder.setCharAt(0, Character.toLowerCase(toDateBuilder.charAt(0)));
        return context.getString(
                R.string.time_till_time,
                getDayLabel(from, context),
                toDateBuilder.toString()
        );
    }

    /**
     * Uses the application context for both the resource and the day label, so callers need no
     * Context.
     */
    public static String getDateAtTimeString(DateTime dateTime) {
        if (dateTime == null) {
            logError("DateTimeStringUtils_getStringForDateTimeWithDayAndTimeIndicator() - dateTime == null",
                    new NullPointerException());
            return "";
        }
        return getAppContext().getString(
                R.string.date_at,
                getDayLabel(dateTime, getAppContext()),
                getTimeIndication(dateTime)
        );
    }

    /**
     * Checks today, tomorrow and yesterday in that order; the relative words are returned exactly
     * as stored in the resources, and callers lowercase them when needed. Other days print in the
     * default zone.
     */
    public static String getDayLabel(DateTime dateTime, Context context) {
        if (dateTime == null || context == null) {
            return "";
        }
        if (DateTimeUtil.isDateTimeToday(dateTime)) {
            return context.getString(R.string.today);
        } else if (DateTimeUtil.isDateTimeTomorrow(dateTime)) {
            return context.getString(R.string.tomorrow);
        } else if (DateTimeUtil.isDateTimeYesterday(dateTime)) {
            return context.getString(R.string.yesterday);
        } else {
            return DateTimeFormat.forPattern(tillDatePattern)
                    .withZone(DateTimeZone.getDefault())
                    .print(dateTime);
        }
    }

    public static String getOptionalDayLabel(DateTime dateTime, boolean showRelativeDays, Context context) {
        if (dateTime == null || context == null) {
            String issue =
                    "DateTimeStringUtils_getStringForDateTimeWithOptionalDayIndicator() - dateTime == null || context == null";
            logError(issue, new NullPointerException());
            return "";
        }
        // With showRelativeDays false, even today's date is shown as a weekday name.
        if (showRelativeDays) {
            if (DateTimeUtil.isDateTimeYesterday(dateTime)) {
                return context.getString(R.string.yesterday);
            }
            if (DateTimeUtil.isDateTimeToday(dateTime)) {
                return context.getString(R.string.today);
            }
            if (DateTimeUtil.isDateTimeTomorrow(dateTime)) {
                return context.getString(R.string.tomorrow);
            }
        }
        // Weekday name in the default locale; the first letter is uppercased so a locale that
        // writes weekdays in lowercase still gives a capitalized label.
        String day = dateTime.dayOfWeek().getAsText(Locale.getDefault());
        String firstLetterCapitalized = day.substring(0, 1).toUpperCase(Locale.ROOT);
        return firstLetterCapitalized + day.substring(1);
    }

    public static String getFromDateAndTimeString(DateTime date) {
        if (date == null) {
            logError("DateTimeStringUtils_getFromDateTimeAndTime() - date == null", new NullPointerException());
            return "";
        }
        // Reads the label through the application context, then lowercases it only when relative,
        // since it follows the "from" wording.
        String dateStringLowerCase = getDayLabel(date, getAppContext());
        String lowercaseDate =
                DateTimeUtil.isDateTimeTodayTomorrowOrYesterday(date) ? lowercaseFirstLetter(dateStringLowerCase) : dateStringLowerCase;
        // String.format fills the resource's placeholders using the default locale.
        return String.format(ResourcesUtil.getString(R.string.from_date_at_time), lowercaseDate,
                getTimeIndication(date));
    }

    public static String getDaysAgoString(DateTime dateTime, Context context) {
        if (dateTime == null || context == null) {
            logError("DateTimeStringUtils_getStringFromDateTimeWithDaysAgo() - dateTime == null || context == null",
                    new NullPointerException());
            return "";
        }
        // The printed time is in the default zone even when dateTime carries another zone.
        DateTime localDateTime = dateTime.withZone(DateTimeZone.getDefault());
        String localTime = formatTime24h(localDateTime);
        // Each LocalDate takes the calendar date in the zone its DateTime carries, so dateTime's
        // date is compared with the current UTC date. Example: three calendar days apart gives 3
        // and the days_ago_at text with "3".
        Days days = Days.daysBetween(new LocalDate(dateTime), new LocalDate(DateTimeUtil.getCurrentUtcDateTime()));
        int dayCount = days.getDays();

        // Counts of 7 or more, and negative counts for a future dateTime, reach the final branch
        // and show the full date with its time.
        if (dayCount == 0) {
            return context.getString(R.string.today_at, localTime);
        } else if (dayCount == 1) {
            return context.getString(R.string.yesterday_at, localTime);
        } else if (2 <= dayCount && dayCount < 7) {
            return context.getString(R.string.days_ago_at, String.valueOf(days.getDays()), localTime);
        } else {
            return context.getString(R.string.date_at,
                    DateTimeFormat.forPattern(tillDatePattern).withZone(DateTimeZone.getDefault()).print(localDateTime),
                    localTime);
        }
    }

    // Within the last day: "X hours ago" or "X minutes ago", otherwise the date with its time
    public static String getTimeAgoString(DateTime dateTime) {
        if (dateTime == null || getAppContext() == null) {
            logError("DateTimeStringUtils_getStringFromDateTimeWithTimeAgo() - dateTime == null || context == null",
                    new NullPointerException());
            return "";
        }

        // Current instant in the default zone; the window below covers the last 24 hours, not the
        // calendar day.
        DateTime now = new DateTime();
        // A future dateTime also passes this test; its Period then has negative fields, both
        // checks below fail, and the date string is returned.
        if (dateTime.isAfter(now.minusDays(1))) {
            // Bereken het verschil tussen het opgegeven tijdstip en de huidige tijd
            Period duration = new Period(dateTime, now);
            // Each branch below appends a single field, so only that number and its suffix are
            // printed.
            PeriodFormatterBuilder builder = new PeriodFormatterBuilder().printZeroRarelyLast();
            // Within the last day the hours field holds the whole gap in hours; a gap with zero
            // hours and minutes falls through to the date string.
            if (duration.getHours() > 0) {
                // Example: a gap of 3 hours 20 minutes has hours 3 and prints "3 " followed by the
                // hours_ago text; the minutes are dropped.
                return builder.appendHours().appendSuffix(" " + getAppContext().getString(R.string.hours_ago))
                        .toFormatter().print(duration);
            }
            // Example: a gap of 45 minutes prints "45 " followed by the minutes_ago text; gaps
            // under one minute fall through.
            if (duration.getMinutes() > 0) {
                return builder.appendMinutes().appendSuffix(" " + getAppContext().getString(R.string.minutes_ago))
                        .toFormatter().print(duration);
            }
        }
        // Used for gaps of a day or more, future times and gaps of under a minute.
        return getDateAtTimeString(dateTime);
    }

    private String formatStartDate(DateTime dateTime) {
        return DateTimeFormat.forPattern(tillDatePattern)
                .withZone(DateTimeZone.getDefault())
                .print(dateTime);
    }

    /**
     * Routed through formatDateWithPattern, so a null dateTime is logged and returns an empty
     * string.
     */
    public static String formatTime24h(DateTime dateTime) {
        return formatDateWithPattern(dateTime, timePattern);
    }

    /**
     * Unlike the other date printers this one sets no zone, so the date is taken in dateTime's own
     * zone.
     */
    public static String formatDateTime(DateTime dateTime) {
        if (dateTime == null) {
            logError("DateTimeStringUtils_getStringFromDateTime() - dateTime == null", new NullPointerException());
            return "";
        }
        return DateTimeFormat.forPattern(tillDatePattern).print(dateTime);
    }

    /**
     * Parses the timestamp with DateTimeUtil.parseStringToUtcDateTime and prints it in the default
     * zone with the caller's Joda pattern; an invalid pattern makes DateTimeFormat.forPattern
     * throw IllegalArgumentException, which is not caught here.
     */
    public static String convertTimestamp(String inputTimeStamp, String outputFormat) {
        if (inputTimeStamp == null || inputTimeStamp.length() == 0
                || outputFormat == null || outputFormat.length() == 0) {
            logError("DateTimeStringUtils_timeStampConverter() - inputTimeStamp or outputFormat is null or empty",
                    new NullPointerException());
            return "";
        }
        return DateTimeFormat.forPattern(outputFormat)
                .withZone(DateTimeZone.getDefault())
                .print(DateTimeUtil.parseStringToUtcDateTime(inputTimeStamp));
    }

    public static String formatDateString(String dateString) {
        // Null or empty input returns an empty string without logging.
        if (dateString == null || dateString.length() == 0) {
            return "";
        }
        return formatDateWithPattern(DateTimeUtil.parseStringToUtcDateTime(dateString), tillDatePattern);
    }

    /**
     * Shared printer for caller-supplied patterns, always in the default zone; the null and empty
     * checks run before DateTimeFormat sees the pattern.
     */
    public static String formatDateWithPattern(DateTime dateTime, String pattern) {
        if (dateTime == null) {
            logError("DateTimeStringUtils_getDate() - dateTime == null", new NullPointerException());
            return "";
        }
        if (pattern == null || pattern.length() == 0) {
            logError("DateTimeStringUtils_getDate() - pattern == null || isEmpty()", new NullPointerException());
            return "";
        }
        return DateTimeFormat.forPattern(pattern)
                .withZone(DateTimeZone.getDefault())
                .print(dateTime);
    }

    /**
     * Has no null check; the week period methods call it only after checking both days for null.
     * The case of the name follows the default locale.
     */
    public static String formatMonthName(DateTime dateTime) {
        return DateTimeFormat.forPattern("MMMM")
                .withZone(DateTimeZone.getDefault())
                .print(dateTime);
    }

    public static String formatYear(DateTime dateTime) {
        if (dateTime == null) {
            logError("DateTimeStringUtils_getYearStringFromDateTime() - dateTime == null", new NullPointerException());
            return "";
        }
        return DateTimeFormat.forPattern("yyyy")
                .withZone(DateTimeZone.getDefault())
                .print(dateTime);
    }

    public static String formatMonthAndYear(DateTime dateTime) {
        if (dateTime == null) {
            logError("DateTimeStringUtils_getMonthAndYearStringFromDateTime() - dateTime == null",
                    new NullPointerException());
            return "";
        }
        String formattedDate = DateTimeFormat.forPattern("MMMM yyyy")
                .withZone(DateTimeZone.getDefault())
                .print(dateTime);
        // Uppercases the first character, so a locale that writes month names in lowercase, such
        // as Dutch "maart", yields "Maart".
        return formattedDate.substring(0, 1).toUpperCase(Locale.ROOT) + formattedDate.substring(1);
    }

    public static String formatCapitalizedMonth(DateTime dateTime) {
        if (dateTime == null) {
            logError("DateTimeStringUtils_getMonthStringFromDateTime() - dateTime == null", new NullPointerException());
            return "";
        }
        String formattedDate = DateTimeFormat.forPattern("MMMM")
                .withZone(DateTimeZone.getDefault())
                .print(dateTime);
        // Same capitalization as formatMonthAndYear, applied to the month name alone.
        return formattedDate.substring(0, 1).toUpperCase(Locale.ROOT) + formattedDate.substring(1);
    }

    /**
     * Null gives "-" as a visible placeholder instead of an empty string, and is not logged.
     */
    public static String getTimeIndication(DateTime dateTime) {
        if (dateTime == null) {
            return "-";
        }
        return dateTime.withZone(DateTimeZone.getDefault()).toString(timePattern);
    }

    /**
     * Only the first character changes; null or empty input is logged and returns an empty string,
     * which keeps charAt(0) from failing.
     */
    public static String lowercaseFirstLetter(String dateString) {
        if (dateString == null || dateString.length() == 0) {
            logError("DateTimeStringUtils_getDate() - dateString == null || isEmpty()", new NullPointerException());
            return "";
        }
        StringBuilder toDateBuilder = new StringBuilder(dateString);
        toDateBuilder.setCharAt(0, Character.toLowerCase(toDateBuilder.charAt(0)));
        return toDateBuilder.toString();
    }
}
