/*
 * Holder for one timetable day card that contains its own nested event list. The constructor
 * creates a dedicated TimetableAdapter for the inner list. bindEvents filters the events through
 * the view model and then either shows the card with the list or shows the placeholder. The list
 * adapter is refreshed whenever the filtered result is not null.
 */
package timetable;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import java.util.List;

import app.databinding.TimetableOverviewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TimetableDayViewHolder extends RecyclerView.ViewHolder {
   private final TimetableOverviewBinding binding;
   private final TimetableAdapter adapter;
   private final TimetableOverviewViewModel viewModel;

   public TimetableDayViewHolder(TimetableOverviewBinding binding, LifecycleOwner lifecycleOwner, TimetableOverviewViewModel viewModel) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.binding = binding;
      this.viewModel = viewModel;
      binding.setLifecycleOwner(lifecycleOwner);
      Intrinsics.checkNotNull(lifecycleOwner);
      // Each day holder owns its adapter, so separate days never share one event list.
      this.adapter = new TimetableAdapter(viewModel, lifecycleOwner);
      this.binding.overviewList.setAdapter(this.adapter);
      // Nested scrolling is turned off so the inner list does not scroll on its own inside the
      // outer scrolling view.
      this.binding.overviewList.setNestedScrollingEnabled(false);
   }

   private final boolean shouldShowEvents(List<TimetableEvent> events) {
      // Example: in week view 7 events still show the placeholder and 8 show the list; in any
      // other view a single event is enough. Null never shows the list.
      return this.viewModel.isWeekView() ? events != null && events.size() > 7 : events != null && !events.isEmpty();
   }

   private final void showEventList() {
      this.binding.card.setVisibility(View.VISIBLE);
      this.binding.includedLayout.cardPlaceholder.setVisibility(View.GONE);
      // The card fills its container.
      this.binding.card.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
      this.binding.card.requestLayout();
      ViewGroup.LayoutParams params = this.binding.container.getLayoutParams();
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      this.binding.container.setLayoutParams(params);
      this.binding.container.requestLayout();
   }

   public final void bindEvents(List<TimetableEvent> events) {
      // The card is hidden first, so both branches below start from the same state before one of
      // them decides what is visible.
      this.binding.card.setVisibility(View.GONE);
      this.binding.includedLayout.getRoot().setVisibility(View.VISIBLE);
      List<TimetableEvent> safeEvents = this.viewModel.filterNoEvents(events);
      if (this.shouldShowEvents(safeEvents)) {
         this.showEventList();
      } else {
         this.binding.card.setVisibility(View.GONE);
         this.binding.includedLayout.cardPlaceholder.setVisibility(View.VISIBLE);
      }

      // When the filter returns null the adapter keeps its previous events, though the placeholder
      // is shown.
      if (safeEvents != null) {
         this.adapter.setEvents(safeEvents);
      }

      // Bindings run at once so the visibility changes above and the new events take effect in the
      // same frame.
      this.binding.executePendingBindings();
   }
}
