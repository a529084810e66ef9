/*
 * Produces a new, empty MediatorLiveData for news lists. DashboardViewModel hands it to
 * LazyKt.lazy, so the mediator appears on the first getNewsData() call.
 */
package com.velsazo.mijnstucommapp.ui.screens.dashboard;

import androidx.lifecycle.MediatorLiveData;

import com.velsazo.mijnstucommapp.models.news.News;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NewsSource extends Lambda<MediatorLiveData<List<? extends News>>> implements Function0<MediatorLiveData<List<? extends News>>> {
   public static final NewsSource INSTANCE = new NewsSource();

   NewsSource() {
      super(0);
   }

   @Override
   public final MediatorLiveData<List<? extends News>> invoke() {
      return new MediatorLiveData<>();
   }
}
