/*
 * Builds readable time-span texts for exams from two Joda DateTime values and localized string
 * resources. The public entry compares the calendar dates of start and end and picks one of three
 * private layouts: one date with a time range when both fall on the same day, a two-line date
 * range without year when the years match, and a two-line range with years otherwise. The flag z
 * switches between the time_until_and_with wording and a time_from / time_until wording. Missing
 * dates yield an empty string after an error is logged.
 */
package exam;

import android.content.Context;

import app.util.BaseHelper;
import app.util.ResourcesUtil;

import com.velsazo.fontys.R;

import kotlin.text.StringsKt;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormatter;

import org.joda.time.format.DateTimeFormat;

import kotlin.jvm.internal.Intrinsics;

public final class ExamTimeFormatter extends BaseHelper {

	public static final ExamTimeFormatter instance = new ExamTimeFormatter();

	/**
	 * Default-argument bridge: bit 4 of mask i means context was omitted and the app context is
	 * used, bit 8 means z was omitted and becomes true; i = 12 gives both defaults.
	 */
	public static String dateTimeToDailyTimeSpanDetailString$default(DateTime time, DateTime time2, Context context, boolean z, int i, Object obj) {
		if ((i & 4) != 0) {
			context = ResourcesUtil.getAppContext();
		}
		return dateTimeToDailyTimeSpanDetailString(time, time2, context, (i & 8) != 0 ? true : z);
	}

	public static final String dateTimeToDailyTimeSpanDetailString(DateTime dateTimeFrom, DateTime dateTimeTo, Context context, boolean z) {
		Intrinsics.checkNotNullParameter(context, "context");
		// A fresh NullPointerException only carries a stack trace for the log; nothing is thrown
		// and the caller gets an empty string.
		if (dateTimeFrom == null || dateTimeTo == null) {
			logError("ExamDateTimeStringUtils_dateTimeToDailyTimeSpanDetailString() - dateTimeFrom == null || dateTimeTo == null, dateTimeFrom: " + dateTimeFrom + " dateTimeTo: " + dateTimeTo, new NullPointerException());
			return "";
		}

		// Comparing LocalDate values ignores the time of day, so 09:00 and 17:00 on one date take
		// the same-day branch.
		LocalDate localDateTo = dateTimeTo.toLocalDate();
		LocalDate localDateFrom = dateTimeFrom.toLocalDate();

		if (Intrinsics.areEqual(localDateFrom, localDateTo)) {
			// The private formatters are instance methods, so the static entry reaches them
			// through the singleton.
			return instance.formatSameDayTimeRange(dateTimeFrom, dateTimeTo, context, z);
		} else if (Intrinsics.areEqual(localDateFrom.getYear(), localDateTo.getYear())) {
			// Reached when the dates differ but the years match, for example the 3rd to the 5th of
			// one month.
			return instance.formatDailyRangeWithoutYear(dateTimeFrom, dateTimeTo, context, z);
		} else {
			// from / to does not match (different years) / > 1 day
			return instance.formatDailyRangeWithYear(dateTimeFrom, dateTimeTo, context, z);
		}
	}

	private final String formatDailyRangeWithoutYear(DateTime dateTimeFrom, DateTime dateTimeTo, Context context, boolean z) {
		// Both formatters print in the device's default zone, not in the zone carried by the
		// DateTime values.
		DateTimeFormatter formatterDatesWithoutYear = DateTimeFormat.forPattern("d MMMM").withZone(DateTimeZone.getDefault());
		DateTimeFormatter formatterTimes = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.getDefault());
		if (z) {
			// trimMargin strips the newline's indentation up to the pipe, leaving two lines: the
			// date range with the start's zone ID, then the daily time range, such as 09:00 and
			// 11:00 joined by the inclusive word.
			return StringsKt.trimMargin((formatterDatesWithoutYear.print(dateTimeFrom) + " " + (context != null ? context.getString(R.string.time_until_and_with) : null) + " " + formatterDatesWithoutYear.print(dateTimeTo) + " " + dateTimeFrom.getZone().getID() + "\n            |" + (context != null ? context.getString(R.string.time_daily) : null) + ", " + formatterTimes.print(dateTimeFrom) + " " + (context != null ? context.getString(R.string.time_until_and_with) : null) + " " + formatterTimes.print(dateTimeTo)), "|");
		} else {
			return StringsKt.trimMargin((formatterDatesWithoutYear.print(dateTimeFrom) + " " + (context != null ? context.getString(R.string.time_until) : null) + " " + formatterDatesWithoutYear.print(dateTimeTo) + " " + dateTimeFrom.getZone().getID() + "\n            |" + (context != null ? context.getString(R.string.time_daily) : null) + " " + (context != null ? context.getString(R.string.time_from) : null) + " " + formatterTimes.print(dateTimeFrom) + " " + (context != null ? context.getString(R.string.time_until) : null) + " " + formatterTimes.print(dateTimeTo)), "|");
		}
	}

	private final String formatDailyRangeWithYear(DateTime dateTimeFrom, DateTime dateTimeTo, Context context, boolean z) {
		DateTimeFormatter formatterDatesWithYear = DateTimeFormat.forPattern("d MMMM yyyy").withZone(DateTimeZone.getDefault());
		DateTimeFormatter formatterTimes = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.getDefault());
		if (z) {
			// Same two-line layout as the yearless form, but dates carry the year and no zone ID
			// is appended.
			return StringsKt.trimMargin((formatterDatesWithYear.print(dateTimeFrom) + " " + (context != null ? context.getString(R.string.time_until_and_with) : null) + " " + formatterDatesWithYear.print(dateTimeTo) + "\n            |" + (context != null ? context.getString(R.string.time_daily) : null) + ", " + formatterTimes.print(dateTimeFrom) + " " + (context != null ? context.getString(R.string.time_until_and_with) : null) + " " + formatterTimes.print(dateTimeTo)), "|");
		} else {
			return StringsKt.trimMargin((formatterDatesWithYear.print(dateTimeFrom) + " " + (context != null ? context.getString(R.string.time_until) : null) + " " + formatterDatesWithYear.print(dateTimeTo) + "\n            |" + (context != null ? context.getString(R.string.time_daily) : null) + " " + (context != null ? context.getString(R.string.time_from) : null) + " " + formatterTimes.print(dateTimeFrom) + " " + (context != null ? context.getString(R.string.time_until) : null) + " " + formatterTimes.print(dateTimeTo)), "|");
		}
	}

	private final String formatSameDayTimeRange(DateTime dateTimeFrom, DateTime dateTimeTo, Context context, boolean z) {
		// Unlike the multi-day layouts, a null context here gives an empty string.
		if (context == null) {
			return "";
		}

		DateTimeFormatter formatterDatesWithYear = DateTimeFormat.forPattern("d MMMM yyyy").withZone(DateTimeZone.getDefault());
		DateTimeFormatter formatterTimes = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.getDefault());
		if (z) {
			// One line: the start date with year, a comma, then start and end times joined by the
			// inclusive word.
			return formatterDatesWithYear.print(dateTimeFrom) + ", " + formatterTimes.print(dateTimeFrom) + " "
					+ context.getString(R.string.time_until_and_with) + " " + formatterTimes.print(dateTimeTo);
		} else {
			return formatterDatesWithYear.print(dateTimeFrom) + " "
					+ context.getString(R.string.time_from) + " " + formatterTimes.print(dateTimeFrom) + " "
					+ context.getString(R.string.time_until) + " " + formatterTimes.print(dateTimeTo);
		}
	}

	/**
	 * The static instance is the only object, used to reach the private formatters.
	 */
	private ExamTimeFormatter() {}
}
