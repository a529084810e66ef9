/*
 * Runs on the first layout change of the root view after a bind. It measures the last issue row
 * against the adapter's top offset and stores the difference as the adapter's minimum height,
 * which the global-layout listener then adds to the row.
 */
package app.torvalin;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-shot listener that stores how far the top offset lies below the bottom of the last row.
 */
public final class StudentSupportAdapter$attachLayoutChangeListener$1 implements View.OnLayoutChangeListener {
    final IssueViewHolder holder;
    final StudentSupportAdapter adapter;

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removed at once, so each bind stores only one measurement.
        holder.itemView.getRootView().removeOnLayoutChangeListener(this);
        int itemBottom = holder.itemView.getBottom();
        // A top offset of 900 and a row bottom of 750 give 150; a negative result means the row
        // already reaches past the offset.
        StudentSupportAdapter.setMinimumHeightOf(adapter, StudentSupportAdapter.getTopOffsetOf(adapter) - itemBottom);
        // The negative value stays in minimumHeight; the global-layout listener then treats it
        // like 0.
        if (StudentSupportAdapter.getMinimumHeightOf(adapter) < 0) {
            holder.applyDefaultHeight();
        }
    }

    StudentSupportAdapter$attachLayoutChangeListener$1(IssueViewHolder holder, StudentSupportAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
