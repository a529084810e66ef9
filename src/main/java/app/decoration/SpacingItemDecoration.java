/*
 * Adds a trailing gap after each item of a RecyclerView except the last, and sets only the right
 * edge of the item's offsets.
 */
package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Puts the given space (in pixels) between the items of a horizontal list: every item but the
 * last gets it at its end.
 */
public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // NO_POSITION comes back for a view the adapter no longer tracks, so such a view gets no
        // gap.
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With 3 items, positions 0 and 1 get the gap and position 2 does not; left, top and
        // bottom keep whatever the Rect already holds.
        if (adapter != null && position != RecyclerView.NO_POSITION && position < adapter.getItemCount() - 1) {
            outRect.right = spacing;
        }
    }
}
