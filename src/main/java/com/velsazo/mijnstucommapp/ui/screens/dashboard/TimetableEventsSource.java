/*
 * Produces a new, empty MediatorLiveData for timetable event lists. DashboardViewModel hands it to
 * LazyKt.lazy, so it is created on the first getTimetableData() call.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import androidx.lifecycle.MediatorLiveData;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TimetableEventsSource extends Lambda<MediatorLiveData<List<? extends TimetableEvent>>> implements Function0<MediatorLiveData<List<? extends TimetableEvent>>> {
   public static final TimetableEventsSource INSTANCE = new TimetableEventsSource();

   TimetableEventsSource() {
      super(0);
   }

   @Override
   public final MediatorLiveData<List<? extends TimetableEvent>> invoke() {
      return new MediatorLiveData<>();
   }
}
