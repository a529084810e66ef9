/*
 * Produces a new, empty MediatorLiveData for enrollment progress lists. DashboardViewModel passes
 * it to LazyKt.lazy, so the mediator is built on the first getEnrollmentProgressData() call.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import androidx.lifecycle.MediatorLiveData;

import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EnrollmentProgressSource extends Lambda<MediatorLiveData<List<? extends EnrollmentProgress>>> implements Function0<MediatorLiveData<List<? extends EnrollmentProgress>>> {
   /**
    * One shared function object, yet each invoke returns a fresh mediator, so view models never
    * share data through it.
    */
   public static final EnrollmentProgressSource INSTANCE = new EnrollmentProgressSource();

   EnrollmentProgressSource() {
      // The 0 passed to Lambda is the function's arity, matching Function0.
      super(0);
   }

   @Override
   public final MediatorLiveData<List<? extends EnrollmentProgress>> invoke() {
      return new MediatorLiveData<>();
   }
}
