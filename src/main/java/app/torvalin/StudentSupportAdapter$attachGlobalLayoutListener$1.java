/*
 * Listens once on the root view's tree observer and reads the extra height that the layout-change
 * listener stored on the adapter; it never writes that value itself.
 */
package app.torvalin;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * One-shot listener that stretches the last issue row using the height the layout listener last
 * computed.
 */
public final class StudentSupportAdapter$attachGlobalLayoutListener$1 implements ViewTreeObserver.OnGlobalLayoutListener {
    final IssueViewHolder holder;
    final StudentSupportAdapter adapter;

    @Override
    public void onGlobalLayout() {
        // Removed first, so it runs only for the first global layout after the bind.
        holder.itemView.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (StudentSupportAdapter.getMinimumHeightOf(adapter) > 0) {
            View itemView = holder.itemView;
            // The row's minimum height becomes its measured height plus the extra space, e.g. 200
            // + 150 = 350.
            itemView.setMinimumHeight(itemView.getMeasuredHeight() + StudentSupportAdapter.getMinimumHeightOf(adapter));
        } else {
            // An extra height of zero or less clears any minimum.
            holder.applyDefaultHeight();
        }
    }

    StudentSupportAdapter$attachGlobalLayoutListener$1(IssueViewHolder holder, StudentSupportAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
}
