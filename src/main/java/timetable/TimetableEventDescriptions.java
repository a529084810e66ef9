/*
 * Static bodies for TimetableEventHelper behaviour, each taking the helper as its first argument.
 * buildDescription assembles a spoken description of an event and calls back through the helper
 * for isExam, formatTime, isConference, hasLocation and hasNotes, so an implementation's own
 * versions of those shape the text. The predicates treat a null event as false, except
 * isPlaceholder, which treats it as true. Several of them count an empty string or "-" as no
 * value.
 */
package timetable;

import android.content.Context;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.timetable.Location;
import com.velsazo.mijnstucommapp.models.timetable.StatusKt;
import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import org.joda.time.DateTime;

import app.util.DateTimeStringUtils;
import app.util.DateTimeUtil;
import app.util.ResourcesUtil;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableEventDescriptions {
   static {
      // touches the helper interface so its holder is initialised
      TimetableEventHelper.Holder holder = TimetableEventHelper.HOLDER;
   }

   public static final String formatNotes(TimetableEventHelper helper, String notes) {
      // Null or empty input returns "" without parsing; any other value is parsed as a UTC date
      // time and turned into a time indication.
      if (notes == null || notes.length() == 0) {
         return "";
      }
      return DateTimeStringUtils.getTimeIndication(DateTimeUtil.parseStringToUtcDateTime(notes));
   }

   public static final String buildDescription(TimetableEventHelper helper, TimetableEvent event, Context context) {
      String description = "";
      // A null event yields the empty description.
      if (event != null) {
         String day;
         // An event that started before now and ends after now is labelled as the current
         // activity; otherwise the day label for its start date is used.
         if (new DateTime(event.startDate).isBeforeNow() && new DateTime(event.endDate).isAfterNow()) {
            day = ResourcesUtil.getString(R.string.access_timetable_list_item_current_activity) + ", ";
         } else {
            day = DateTimeStringUtils.getOptionalDayLabel(new DateTime(event.startDate), true, context) + ", ";
         }

         String nameLong = event.getNameLong();
         String part1 = day + nameLong + ", ";
         if (helper.isExam(event)) {
            String part2 = ResourcesUtil.getString(R.string.access_content_description_timetable_exam);
            part1 = part1 + part2 + ", ";
         }

         String fromLabel = ResourcesUtil.getString(R.string.time_from);
         String startTime = helper.formatTime(event.startDate);
         String untilLabel = ResourcesUtil.getString(R.string.time_until);
         String endTime = helper.formatTime(event.endDate);
         // Example for a non-current, non-exam event with a location and no notes or status:
         // "<day>, <name>, <from> <start> <until> <end>" followed directly by "<location label>,
         // <location>. ".
         description = part1 + fromLabel + " " + startTime + " " + untilLabel + " " + endTime;
         // A conference wins over a location: if both apply, only the conference text is added.
         if (helper.isConference(event)) {
            String part3 = ResourcesUtil.getString(R.string.timetable_item_conference);
            description = description + part3 + ". ";
         } else if (helper.hasLocation(event)) {
            Location[] locations = event.getLocations();
            // When the event has no locations array or an empty one, the "unknown" string replaces
            // the location string.
            String location = locations == null || locations.length == 0
                  ? ResourcesUtil.getString(R.string.unknown) : event.getLocationString();
            String locationLabel = ResourcesUtil.getString(R.string.access_content_description_timetable_location);
            description = description + locationLabel + ", " + location + ". ";
         }

         if (helper.hasNotes(event)) {
            String notesLabel = ResourcesUtil.getString(R.string.access_content_description_timetable_notes);
            description = description + notesLabel + ". ";
         }

         // The status message is added last, and only when StatusKt decides the event needs one.
         if (StatusKt.shouldShowStatusMessage(event)) {
            String status = ResourcesUtil.getString(StatusKt.getStatusMessageResId(event));
            description = description + status + ". ";
         }
      }

      return description;
   }

   public static final boolean isExam(TimetableEventHelper helper, TimetableEvent event) {
      boolean exam = false;
      if (event != null) {
         CharSequence activityType = event.getActivityType();
         // Null or empty activity types are false; otherwise the match is an exact, case-sensitive
         // comparison with "exam".
         if (activityType != null && activityType.length() != 0) {
            exam = Intrinsics.areEqual(event.getActivityType(), "exam");
         }
      }

      return exam;
   }

   public static final boolean isConference(TimetableEventHelper helper, TimetableEvent event) {
      boolean conference = false;
      if (event != null) {
         CharSequence activityType = event.getActivityType();
         // As with isExam, only an exact "conference" activity type counts.
         if (activityType != null && activityType.length() != 0) {
            conference = Intrinsics.areEqual(event.getActivityType(), "conference");
         }
      }

      return conference;
   }

   /**
    * An empty location string or "-" (an event without locations) counts as no location.
    */
   public static final boolean hasLocation(TimetableEventHelper helper, TimetableEvent event) {
      return event != null && event.getLocationString().length() != 0 && !Intrinsics.areEqual(event.getLocationString(), "-");
   }

   public static final boolean hasLocationOrConference(TimetableEventHelper helper, TimetableEvent event) {
      // Goes through the helper, so an implementation's own hasLocation and isConference decide
      // the result.
      return event != null && (helper.hasLocation(event) || helper.isConference(event));
   }

   public static final boolean isPlaceholder(TimetableEventHelper helper, TimetableEvent event) {
      if (event != null) {
         CharSequence typeName = event.getTypeName();
         // Returns false only when the type name is non-empty, the event is a conference or has no
         // location ("" or "-"), and it is not an exam. Example: type name set, activity
         // "lecture", location "-" gives false; the same with a real location gives true.
         if (typeName != null && typeName.length() != 0
               && (Intrinsics.areEqual(event.getActivityType(), "conference")
                     || event.getLocationString().length() == 0
                     || Intrinsics.areEqual(event.getLocationString(), "-"))
               && !Intrinsics.areEqual(event.getActivityType(), "exam")) {
            return false;
         }
      }

      // Reached for a null event and for every event that fails the condition above.
      return true;
   }

   public static final boolean hasNotes(TimetableEventHelper helper, TimetableEvent event) {
      if (event != null) {
         CharSequence notes = event.getNotes();
         // Notes that are null, empty or exactly "-" count as none.
         if (notes != null && notes.length() != 0 && !Intrinsics.areEqual(event.getNotes(), "-")) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isToday(TimetableEventHelper helper, TimetableEvent event) {
      boolean today;
      // A null event, null start date or a start date that does not parse gives false.
      if ((event != null ? event.startDate : null) != null && DateTimeUtil.parseStringToDateTime(event.startDate) != null) {
         org.joda.time.base.AbstractInstant startDate = DateTimeUtil.parseStringToDateTime(event.startDate);
         Intrinsics.checkNotNull(startDate);
         // The instant is moved to the device's default zone before its local date is compared
         // with today's local date.
         today = startDate.toDateTime(org.joda.time.DateTimeZone.getDefault()).toLocalDate().equals(org.joda.time.LocalDate.now());
      } else {
         today = false;
      }

      return today;
   }
}
