/*
 * RecyclerView adapter that binds a list of items into a single data-binding layout. The layout id
 * passed in is used as the view type and inflated for every row. Each bind gives the row its item
 * plus every extra variable set through setVariable.
 */
package app.ui;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GenericAdapter<T> extends RecyclerView.Adapter<BindingViewHolder> {
   private final SparseArray<Object> extras;
   private final List<T> items;
   private final int viewType;

   /**
    * viewType must be a layout resource id, because onCreateViewHolder inflates it directly.
    */
   public GenericAdapter(int viewType) {
      this.viewType = viewType;
      this.extras = new SparseArray<>();
      this.items = new ArrayList<>();
   }

   private final T getItem(int position) {
      return this.items.get(position);
   }

   public int getItemCount() {
      return this.items.size();
   }

   public int getItemViewType(int position) {
      return this.viewType;
   }

   public void onBindViewHolder(BindingViewHolder holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.setKey(this.getItem(position));
      int count = this.extras.size();
      int index = 0;

      while(index < count) {
         // Extras are applied again on every bind because holders are recycled between positions.
         holder.setVariable(this.extras.keyAt(index), this.extras.valueAt(index));
         ++index;
      }

   }

   public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new BindingViewHolder(binding);
   }

   /**
    * A null list is ignored and the current items are kept. Otherwise the items are copied in and
    * every row is redrawn.
    */
   public final void setItems(List<? extends T> list) {
      if (list != null) {
         this.items.clear();
         this.items.addAll(list);
         this.notifyDataSetChanged();
      }

   }

   /**
    * A later call with the same id replaces the value. It only reaches rows bound afterwards,
    * because no change is notified.
    */
   public final void setVariable(int variableId, Object value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.extras.put(variableId, value);
   }
}
