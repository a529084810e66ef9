/*
 * Row holder for one check-in: it keeps the row's data binding, whose root view becomes the item
 * view, and bind swaps in the SpaceRegistration shown by the layout.
 */
package checkin;

import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.check_in.SpaceRegistration;

import app.databinding.CheckInOverviewBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CheckInViewHolder extends RecyclerView.ViewHolder {
   private final CheckInOverviewBinding binding;

   public CheckInViewHolder(CheckInOverviewBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
   }

   public final void bind(SpaceRegistration spaceRegistration) {
      // Only the registration is set here; the view model was put on the binding when the adapter
      // created it.
      this.binding.setSpaceRegistration(spaceRegistration);
   }
}
