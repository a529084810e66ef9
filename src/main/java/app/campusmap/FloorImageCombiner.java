/*
 * Adapts CampusMapViewModel.floorImageFor to a raw BiFunction, mapping a building and a floor
 * index to that floor's plan image. It keeps no state, so the one INSTANCE serves every caller.
 */
package app.campusmap;

import com.velsazo.mijnstucommapp.models.campus_map.Building;
import com.velsazo.mijnstucommapp.ui.screens.campus_map.CampusMapViewModel;

import java9.util.function.BiFunction;

/**
 * Combines the chosen building and floor index into the asset path of that floor's plan.
 */
public final class FloorImageCombiner implements BiFunction {
   public static final FloorImageCombiner INSTANCE = new FloorImageCombiner();

   private FloorImageCombiner() {
   }

   @Override
   public final Object apply(Object building, Object floorIndex) {
      // Arguments of any other type throw ClassCastException.
      return CampusMapViewModel.floorImageFor((Building) building, (Integer) floorIndex);
   }
}
