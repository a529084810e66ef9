/*
 * Shows one card per building, each filled with one row per floor, all bound to the shared campus
 * map view model and lifecycle owner. onBindViewHolder sets the card's variables and then rebuilds
 * the card's floor rows from scratch, so a recycled card never keeps another building's floors.
 */
package app.campusmap;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.campus_map.Building;
import com.velsazo.mijnstucommapp.models.campus_map.Floor;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;

import app.databinding.CampusMapBinding3;

import java.util.List;

/**
 * The campus map overview: a card per building (campus_map_overview_list_item) listing its floors
 * (campus_map_overview_sub_list_item); a floor opens the building's map on that floor.
 */
public final class FloorOverviewAdapter extends RecyclerView.Adapter<FloorOverviewAdapter.BuildingViewHolder> {
   /**
    * Held as passed in; a change to it shows only after the caller notifies the adapter.
    */
   private final List<Building> buildings;
   private final CampusMapViewModel viewModel;
   private final LifecycleOwner lifecycleOwner;

   public FloorOverviewAdapter(List<Building> buildings, CampusMapViewModel viewModel, LifecycleOwner lifecycleOwner) {
      this.buildings = buildings;
      this.viewModel = viewModel;
      this.lifecycleOwner = lifecycleOwner;
   }

   @Override
   public BuildingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Every card uses the same layout, so viewType is not read.
      CampusMapBinding3 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.campus_map_overview_list_item, parent, false);
      return new BuildingViewHolder(binding);
   }

   @Override
   public void onBindViewHolder(BuildingViewHolder holder, int position) {
      Building building = buildings.get(position);
      CampusMapBinding3 binding = holder.binding;
      binding.setVariable(BR.building, building);
      binding.setVariable(BR.viewModel, viewModel);
      // The floors show in the card's collapsible container, open.
      binding.setVariable(BR.loading, true);
      // The owner comes after the variables: a started owner binds at once, and the titles need
      // the building and the view model.
      binding.setLifecycleOwner(lifecycleOwner);
      // Holders are recycled, so the rows added for the previous building must go before this
      // building's floors are added.
      binding.searchContainer.removeAllViews();
      if (building.getFloors() != null) {
         for (Floor floor : building.getFloors()) {
            // With attachToParent true, the row view is added to searchContainer as it is
            // inflated. Its binding is not kept, so the row can only be reached again through the
            // container.
            ViewDataBinding row = DataBindingUtil.inflate(LayoutInflater.from(binding.searchContainer.getContext()), R.layout.campus_map_overview_sub_list_item, binding.searchContainer, true);
            row.setVariable(BR.floor, floor);
            row.setVariable(BR.building, building);
            row.setVariable(BR.viewModel, viewModel);
            row.setLifecycleOwner(lifecycleOwner);
         }
      }
      // Binds the card now rather than on the next frame, so the card is measured with its
      // building's data.
      binding.executePendingBindings();
   }

   @Override
   public int getItemCount() {
      // A null list counts as empty.
      return buildings != null ? buildings.size() : 0;
   }

   static final class BuildingViewHolder extends RecyclerView.ViewHolder {
      final CampusMapBinding3 binding;

      BuildingViewHolder(CampusMapBinding3 binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
