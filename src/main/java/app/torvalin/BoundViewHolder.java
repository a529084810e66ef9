/*
 * Holds one row view built from a StudentSupportQuestionsBinding, giving that binding the supplied
 * lifecycle owner.
 */
package app.torvalin;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StudentSupportQuestionsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BoundViewHolder extends RecyclerView.ViewHolder {
    public BoundViewHolder(StudentSupportQuestionsBinding binding, LifecycleOwner lifecycleOwner) {
        super(binding.getRoot());
        // Runs after super() because Java requires the super call first, so a null binding already
        // fails inside getRoot.
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.setLifecycleOwner(lifecycleOwner);
    }
}
