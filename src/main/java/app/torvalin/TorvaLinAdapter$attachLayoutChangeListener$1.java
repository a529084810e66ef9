package app.torvalin;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot listener that stores how far the top offset lies below the bottom of the last row.
 */
public final class TorvaLinAdapter$attachLayoutChangeListener$1 implements View.OnLayoutChangeListener {
    final IssueViewHolder holder;
    final TorvaLinAdapter adapter;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        holder.itemView.getRootView().removeOnLayoutChangeListener(this);
        int itemBottom = holder.itemView.getBottom();
        // A top offset of 900 and a row bottom of 750 give 150; a negative result means the row
        // already reaches past the offset.
        TorvaLinAdapter.setMinimumHeightOf(adapter, TorvaLinAdapter.getTopOffsetOf(adapter) - itemBottom);
        if (TorvaLinAdapter.getMinimumHeightOf(adapter) < 0) {
            holder.applyDefaultHeight();
        }
    }

    TorvaLinAdapter$attachLayoutChangeListener$1(IssueViewHolder holder, TorvaLinAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
