/*
 * Shows items such as floors in a fresh Dialog on each call, one data-bound row per item, each
 * bound to the item, the campus map view model and a selected flag. setItems and setSelectedItem
 * must come before show. A dialog that is still open is closed before the new one opens.
 */
package app.picker;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;

import java.util.List;

/**
 * A dialog listing items (a building's floors) in the given row layout, the selected one marked;
 * a row's binding tells the view model which was chosen.
 */
public final class FloorPickerDialog<T> {
   private final Context context;
   /**
    * Non-null only while a dialog opened by show is up; dismiss resets it to null.
    */
   private Dialog dialog;
   private List<T> items;
   private int layoutId;
   private CampusMapViewModel viewModel;
   /**
    * An index that matches no row marks none.
    */
   private int selectedItem;

   public FloorPickerDialog(Context context) {
      this.context = context;
   }

   public void setItems(List<T> items, int layoutId, CampusMapViewModel viewModel) {
      this.items = items;
      this.layoutId = layoutId;
      this.viewModel = viewModel;
   }

   public void setSelectedItem(int selectedItem) {
      this.selectedItem = selectedItem;
   }

   public void show() {
      LinearLayout list = new LinearLayout(context);
      list.setOrientation(LinearLayout.VERTICAL);
      // With no items set, an empty dialog still opens.
      if (items != null) {
         for (int i = 0; i < items.size(); i++) {
            ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, list, true);
            // Rows are bound to the floor variable, not item, so the row layout must declare
            // floor.
            row.setVariable(BR.floor, items.get(i));
            row.setVariable(BR.viewModel, viewModel);
            row.setVariable(BR.isSelected, i == selectedItem);
            row.executePendingBindings();
         }
      }
      // Closes any dialog still open, so at most one stays on screen.
      dismiss();
      dialog = new Dialog(context);
      dialog.setContentView(list);
      dialog.show();
   }

   /**
    * Calling it again, or before show, does nothing.
    */
   public void dismiss() {
      if (dialog != null) {
         dialog.dismiss();
         dialog = null;
      }
   }
}
