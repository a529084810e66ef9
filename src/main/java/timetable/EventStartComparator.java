/*
 * Orders timetable events by their start-date strings, compared lexicographically by
 * compareValues, with null start dates sorting first.
 */
package timetable;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EventStartComparator<T> implements Comparator {
   @Override
   public final int compare(Object a, Object b) {
      return ComparisonsKt.compareValues(((TimetableEvent) a).startDate, ((TimetableEvent) b).startDate);
   }
}
