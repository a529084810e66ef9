/*
 * Shows check-ins in a RecyclerView under a transparent header row. setCheckIns copies the given
 * list into the adapter's own list in reverse order and redraws everything. Position 0 is always
 * the header (view type 0); every later position p shows items[p - 1] (view type 1) through a
 * CheckInViewHolder whose binding carries the shared view model. An empty list still produces one
 * row, the header.
 */
package checkin;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;
import com.velsazo.mijnstucommapp.ui.screens.check_in.overview.CheckInOverviewViewModel;

import app.databinding.CheckInOverviewBinding;
import app.ui.PaddingViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppLogger;

import java.util.ArrayList;
import java.util.List;

public final class CheckInOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public static final Companion Companion = new Companion(null);
   private final String logTag;
   private final CheckInOverviewViewModel viewModel;
   /**
    * Owned by the adapter: it is cleared and refilled in place, never reassigned, so the header
    * offset logic always sees the current contents.
    */
   private List<SpaceRegistration> items;
   private int selectedPosition;

   public CheckInOverviewAdapter(CheckInOverviewViewModel viewModel) {
      super();
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      this.viewModel = viewModel;
      this.logTag = CheckInOverviewAdapter.class.getSimpleName();
      this.items = new ArrayList<>();
   }

   /**
    * Example: given [A, B, C], the rows become header, C, B, A; changes the caller makes to its
    * list afterwards do not show until this is called again.
    */
   public final void setCheckIns(List<SpaceRegistration> checkIns) {
      Intrinsics.checkNotNullParameter(checkIns, "checkIns");
      this.items.clear();
      this.items.addAll(checkIns);
      CollectionsKt.reverse(this.items);
      this.notifyDataSetChanged();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
      RecyclerView.ViewHolder viewHolder;
      switch (viewType) {
      case 0:
         View headerView = layoutInflater.inflate(R.layout.recycler_item_transparent_header, parent, false);
         Intrinsics.checkNotNullExpressionValue(headerView, "layoutInflater.inflate(R…nt_header, parent, false)");
         viewHolder = new PaddingViewHolder(headerView);
         break;
      case 1:
         // The inflated binding is cast to CheckInOverviewBinding, so the check-in list item
         // layout must generate that binding type.
         ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.check_in_list_item, parent, false);
         Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f…list_item, parent, false)");
         CheckInOverviewBinding checkInOverviewBinding = (CheckInOverviewBinding) binding;
         // The view model is set once when the row is created because it is the same for every
         // row; only the registration changes on each bind.
         checkInOverviewBinding.setViewModel(this.viewModel);
         viewHolder = new CheckInViewHolder(checkInOverviewBinding);
         break;
      // Any other type is logged with an IllegalStateException and still gets a padding holder on
      // a generic detail layout, so a holder is always returned.
      default:
         String message = this.logTag
               + "onCreateViewHolder: Unable to determine view type. Should never happen! Inspection required; viewType: "
               + viewType;
         AppLogger.shared.logError(message, new IllegalStateException());
         View fallbackView = layoutInflater.inflate(R.layout.item_generic_detail, parent, false);
         Intrinsics.checkNotNullExpressionValue(fallbackView, "layoutInflater.inflate(R…ic_detail, parent, false)");
         viewHolder = new PaddingViewHolder(fallbackView);
      }

      return viewHolder;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      // The type is taken from the holder itself, so it always matches the layout it was
      // created with.
      int viewType = holder.getItemViewType();
      if (viewType == 1) {
         // position 0 is the header, so items start one row later
         ((CheckInViewHolder) holder).bind(this.items.get(position - 1));
      }
   }

   public final void setSelectedPosition(int position) {
      this.selectedPosition = position;
   }

   @Override
   public int getItemCount() {
      // One extra row for the header: 3 check-ins give 4 rows, an empty list gives 1.
      return this.items.size() + 1;
   }

   @Override
   public int getItemViewType(int position) {
      // Position 0 maps to the header type 0; every other position maps to the check-in row type
      // 1.
      return position == 0 ? 0 : 1;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
