/*
 * Row holder that adds the status bar height to its view's layout height, once, at construction.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UiUtils;

public final class PaddingViewHolder extends RecyclerView.ViewHolder {
    public PaddingViewHolder(View view) {
        super(view);
        view.getLayoutParams().height += UiUtils.getStatusBarHeight();
    }
}
