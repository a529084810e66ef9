/*
 * Binds one staff member and its selected flag into a row, and lets the adapter switch a bottom
 * margin on the container's first child. Both margin methods rewrite that child's FrameLayout
 * params. They keep the start and end values, set top to 0, and set bottom to either 30 dp or 0.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StaffMemberBinding2;
import app.util.GeneralUtilsKt;

import com.velsazo.mijnstucommapp.models.staffmembers.StaffMember;

public class StaffMemberViewHolder extends RecyclerView.ViewHolder {

    private final StaffMemberBinding2 binding;

    /**
     * Computed once and shared by all holders.
     */
    private final static int bottomMargin = GeneralUtilsKt.dpToPx(30);

    public StaffMemberViewHolder(StaffMemberBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void applyBottomMargin() {
        // The cast requires the container's first child to use FrameLayout params, otherwise it
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.container.getChildAt(0).getLayoutParams();
        layoutParams.setMargins(layoutParams.getMarginStart(), 0, layoutParams.getMarginEnd(), bottomMargin);
        // Setting the params again makes the view lay itself out anew, so the new margin takes
        // effect.
        binding.container.getChildAt(0).setLayoutParams(layoutParams);
    }

    public void resetBottomMargin() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.container.getChildAt(0).getLayoutParams();
        layoutParams.setMargins(layoutParams.getMarginStart(), 0, layoutParams.getMarginEnd(), 0);
        binding.container.getChildAt(0).setLayoutParams(layoutParams);
    }

    public void bind(StaffMember staffMember, boolean selected) {
        binding.setStaffMember(staffMember);
        binding.setSelected(selected);
    }

    public View getRoot() {
        return binding.getRoot();
    }
}
