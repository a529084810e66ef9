/*
 * Set of formatting, predicate and action operations on a timetable event.
 * TimetableEventDescriptions receives an implementation and calls formatTime, isExam,
 * isConference, hasLocation and hasNotes on it. HOLDER points to the single Holder instance, which
 * has a private constructor.
 */
package timetable;

import android.content.Context;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

public interface TimetableEventHelper {
   Holder HOLDER = Holder.INSTANCE;

   String formatTime(String time);

   String describeEvent(TimetableEvent event, Context context);

   boolean hasLocation(TimetableEvent event);

   void openEvent(TimetableEvent event);

   boolean isExam(TimetableEvent event);

   boolean isConference(TimetableEvent event);

   boolean hasNotes(TimetableEvent event);

   boolean isCurrent(TimetableEvent event);

   boolean isPlaceholder(TimetableEvent event);

   final class Holder {
      static final Holder INSTANCE = new Holder();

      private Holder() {
      }
   }
}
