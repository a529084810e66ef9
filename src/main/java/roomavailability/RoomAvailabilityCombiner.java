/*
 * Adapts RoomAvailabilityOverviewViewModel.placeholderTypeFor to a raw two-argument function. The
 * first argument is cast to a room list, the second to the no-rooms Boolean, and the result is
 * returned unchanged. Arguments of any other type fail with ClassCastException.
 */
package roomavailability;

import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewViewModel;

import java.util.List;

import java9.util.function.BiFunction;

public final class RoomAvailabilityCombiner implements BiFunction {
    public final RoomAvailabilityOverviewViewModel viewModel;

    public RoomAvailabilityCombiner(RoomAvailabilityOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object first, Object second) {
        RoomAvailabilityOverviewViewModel viewModel = this.viewModel;
        List rooms = (List) first;
        Boolean noRooms = (Boolean) second;
        return RoomAvailabilityOverviewViewModel.placeholderTypeFor(viewModel, rooms, noRooms);
    }
}
