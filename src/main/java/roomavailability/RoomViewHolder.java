/*
 * Holder for the search row: it only gives the binding the lifecycle owner, so the layout's
 * LiveData updates follow that owner's state.
 */
package roomavailability;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoomAvailabilitySearchBinding;

public final class RoomViewHolder extends RecyclerView.ViewHolder {

    public RoomViewHolder(RoomAvailabilitySearchBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        binding.setLifecycleOwner(lifecycleOwner);
    }
}
