/*
 * Adapts CampusMapViewModel.floorTitleFor to a raw BiFunction. Unlike the image combiner, it
 * carries a view model, which floorTitleFor takes as its first argument, so each view model needs
 * its own instance.
 */
package app.campusmap;

import com.velsazo.mijnstucommapp.models.campus_map.Building;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;

import java9.util.function.BiFunction;

/**
 * Combines the chosen building and floor index into the string resource of that floor's title.
 */
public final class FloorTitleCombiner implements BiFunction {
   public final CampusMapViewModel viewModel;

   public FloorTitleCombiner(CampusMapViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final Object apply(Object building, Object floorIndex) {
      return CampusMapViewModel.floorTitleFor(this.viewModel, (Building) building, (Integer) floorIndex);
   }
}
