/*
 * Adapts View long clicks to a LongClickHandler with a fixed index; the returned boolean goes back
 * to the view, where true marks the long click as consumed.
 */
package app.binding.callback;

import android.view.View;

// Callback to listen to long click triggers
public final class LongClickCallback implements View.OnLongClickListener {
    final LongClickHandler callback;
    final int index;

    public LongClickCallback(LongClickHandler callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public boolean onLongClick(View view) {
        return callback.onLongClick2(index, view);
    }

    public interface LongClickHandler {
        boolean onLongClick2(int index, View v);
    }
}
