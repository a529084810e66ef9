/*
 * Holds the data-bound view for one letter header in the lecturer list and switches its card
 * between two spacing styles. The first header gets extra top space, a rounded card and a negative
 * bottom margin; other headers have their inner margins cleared.
 */
package app.ui.adapter;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LecturerOverviewItemBinding;
import app.util.GeneralUtilsKt;

public class LecturerHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Both sizes are converted from dp once, when the class is initialized, and are in pixels.
     */
    private static final int topMarginPx = GeneralUtilsKt.dpToPx(30);
    private static final int cornerRadiusPx = GeneralUtilsKt.dpToPx(5);
    private final LecturerOverviewItemBinding binding;

    public LecturerHeaderViewHolder(LecturerOverviewItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void applyFirstItemSpacing() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.cardView.getChildAt(0).getLayoutParams();
        layoutParams.setMargins(layoutParams.getMarginStart(), topMarginPx, layoutParams.getMarginEnd(), 0);
        this.binding.cardView.getChildAt(0).setLayoutParams(layoutParams);
        RecyclerView.LayoutParams layoutParams2 = (RecyclerView.LayoutParams) this.binding.cardView.getLayoutParams();
        // The negative bottom margin equals the corner radius, which pulls the next row up by that
        // amount.
        layoutParams2.setMargins(layoutParams2.getMarginStart(), 0, layoutParams2.getMarginEnd(), -cornerRadiusPx);
        this.binding.cardView.setLayoutParams(layoutParams2);
        this.binding.cardView.setRadius(cornerRadiusPx);
    }

    public void resetItemSpacing() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.binding.cardView.getChildAt(0).getLayoutParams();
        // Only the inner child's vertical margins are reset here, so the card's margins and radius
        // set by applyFirstItemSpacing stay on a reused holder.
        layoutParams.setMargins(layoutParams.getMarginStart(), 0, layoutParams.getMarginEnd(), 0);
        this.binding.cardView.getChildAt(0).setLayoutParams(layoutParams);
    }

    public void bindTitle(String title) {
        this.binding.setName(title);
    }
}
