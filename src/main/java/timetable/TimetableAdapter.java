/*
 * Lists timetable events in start-date order as one of two row kinds, day headers and event items.
 * setEvents sorts its input and copies it into the adapter's own list. getItemViewType reads two
 * string fields of each event to pick type 1 or 2 for headers and 3 for events. onCreateViewHolder
 * and onBindViewHolder both switch on that type, and both holder kinds share the view model and
 * lifecycle owner passed to the constructor.
 */
package timetable;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.timetable.TimetableEvent;
import com.velsazo.mijnstucommapp.ui.screens.timetable.TimetableOverviewViewModel;

import java.util.ArrayList;
import java.util.List;

import app.databinding.TimetableNewDayHeaderBinding;
import app.databinding.TimetableEventItemBinding2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimetableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final Companion Companion = new Companion(null);
   private final TimetableOverviewViewModel viewModel;
   private final LifecycleOwner lifecycleOwner;
   /**
    * Owned by the adapter and refilled in place by setEvents, so it always holds events already
    * sorted by start date.
    */
   private final List<TimetableEvent> events;

   public TimetableAdapter(TimetableOverviewViewModel viewModel, LifecycleOwner lifecycleOwner) {
      super();
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
      this.events = new ArrayList<>();
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The type is recomputed from the event at this position, so the cast matches the holder
      // onCreateViewHolder built for that same type.
      switch (this.getItemViewType(position)) {
      case 1:
      case 2:
         ((TimetableNewDayHeaderViewHolder) holder).bind(this.events.get(position));
         break;
      case 3:
         ((TimetableEventItemViewHolder) holder).bind(this.events.get(position));
         break;
      // Any type other than 1 or 2 is bound as an event item, matching the default branch of
      // onCreateViewHolder.
      default:
         ((TimetableEventItemViewHolder) holder).bind(this.events.get(position));
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder viewHolder;
      switch (viewType) {
      case 1:
      case 2:
         TimetableNewDayHeaderBinding newDayHeaderBinding = TimetableNewDayHeaderBinding.inflate(layoutInflater, parent, false);
         Intrinsics.checkNotNullExpressionValue(newDayHeaderBinding, "inflate(layoutInflater, parent, false)");
         // Both header types share one layout; the view model is set here, and isToday is true
         // only for type 2.
         newDayHeaderBinding.setViewModel(this.viewModel);
         newDayHeaderBinding.setIsToday(viewType == 2);
         viewHolder = new TimetableNewDayHeaderViewHolder(newDayHeaderBinding, this.lifecycleOwner);
         break;
      // Type 3 and any other value get an event item row, with the view model set as its
      // presenter.
      default:
         TimetableEventItemBinding2 eventItemBinding = TimetableEventItemBinding2.inflate(layoutInflater, parent, false);
         Intrinsics.checkNotNullExpressionValue(eventItemBinding, "inflate(layoutInflater, parent, false)");
         eventItemBinding.setPresenter(this.viewModel);
         viewHolder = new TimetableEventItemViewHolder(eventItemBinding, this.lifecycleOwner, this.viewModel);
      }

      return viewHolder;
   }

   public final void setEvents(List<TimetableEvent> events) {
      Intrinsics.checkNotNullParameter(events, "events");
      // Sorting happens on a new list, so the caller's list is left unchanged and keeps its order.
      List list = CollectionsKt.sortedWith(events, new EventStartComparator<>());
      this.events.clear();
      this.events.addAll(list);
      // The whole list is redrawn because item positions and types may all change after sorting.
      this.notifyDataSetChanged();
   }

   @Override
   public int getItemCount() {
      return this.events.size();
   }

   @Override
   public int getItemViewType(int position) {
      TimetableEvent event = this.events.get(position);
      String marker = event.component7();
      // Example: an event whose eighth field is "TT_EVENT_DAY_HEADER" and whose seventh is
      // "TT_EVENT_NO_EVENTS" gives type 2; a day header with any other seventh field gives 1;
      // anything else gives 3.
      return Intrinsics.areEqual(event.component8(), "TT_EVENT_DAY_HEADER") ? (Intrinsics.areEqual(marker, "TT_EVENT_NO_EVENTS") ? 2 : 1) : 3;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   /**
    * A day header row (view types 1 and 2).
    */
   public static final class TimetableNewDayHeaderViewHolder extends RecyclerView.ViewHolder {
      private final TimetableNewDayHeaderBinding binding;

      public TimetableNewDayHeaderViewHolder(TimetableNewDayHeaderBinding binding, LifecycleOwner lifecycleOwner) {
         super(binding.getRoot());
         this.binding = binding;
         // Giving the binding a lifecycle owner lets LiveData used in the header layout update the
         // row while that owner is active.
         binding.setLifecycleOwner(lifecycleOwner);
      }

      public final void bind(TimetableEvent event) {
         this.binding.setEvent(event);
         // Bindings are applied at once so the row shows the new event before it is measured,
         // instead of on the next frame.
         this.binding.executePendingBindings();
      }
   }

   /**
    * An event row; onCreateViewHolder has already given the binding its presenter.
    */
   public static final class TimetableEventItemViewHolder extends RecyclerView.ViewHolder {
      private final TimetableEventItemBinding2 binding;

      public TimetableEventItemViewHolder(TimetableEventItemBinding2 binding, LifecycleOwner lifecycleOwner, TimetableOverviewViewModel viewModel) {
         super(binding.getRoot());
         this.binding = binding;
         // The lifecycle owner lets LiveData in the event layout refresh this row automatically.
         binding.setLifecycleOwner(lifecycleOwner);
      }

      public final void bind(TimetableEvent event) {
         this.binding.setEvent(event);
         // Applies the binding at once so a recycled row never draws the previous event.
         this.binding.executePendingBindings();
      }
   }
}
