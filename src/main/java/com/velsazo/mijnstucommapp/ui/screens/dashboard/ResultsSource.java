/*
 * Produces a new, empty MediatorLiveData for result lists. DashboardViewModel hands it to
 * LazyKt.lazy, so the mediator is created on the first getResultsData() call.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import androidx.lifecycle.MediatorLiveData;

import com.velsazo.mijnstucommapp.models.results.Result;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ResultsSource extends Lambda<MediatorLiveData<List<? extends Result>>> implements Function0<MediatorLiveData<List<? extends Result>>> {
   public static final ResultsSource INSTANCE = new ResultsSource();

   ResultsSource() {
      super(0);
   }

   @Override
   public final MediatorLiveData<List<? extends Result>> invoke() {
      return new MediatorLiveData<>();
   }
}
