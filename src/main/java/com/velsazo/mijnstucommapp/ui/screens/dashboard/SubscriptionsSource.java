/*
 * Produces a new, empty MediatorLiveData for subscription lists. DashboardViewModel hands it to
 * LazyKt.lazy, and loadSubscriptions creates it by adding the repository source.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import androidx.lifecycle.MediatorLiveData;

import com.velsazo.mijnstucommapp.models.timetable.Subscription;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class SubscriptionsSource extends Lambda<MediatorLiveData<List<? extends Subscription>>> implements Function0<MediatorLiveData<List<? extends Subscription>>> {
   public static final SubscriptionsSource INSTANCE = new SubscriptionsSource();

   SubscriptionsSource() {
      super(0);
   }

   @Override
   public final MediatorLiveData<List<? extends Subscription>> invoke() {
      return new MediatorLiveData<>();
   }
}
