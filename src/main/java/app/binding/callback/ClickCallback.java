/*
 * Adapts View clicks to a Listener, passing the index fixed at construction first, so one Listener
 * can serve many views.
 */
package app.binding.callback;

import android.view.View;

// Forwards click events together with the source index
public final class ClickCallback implements View.OnClickListener {
    final Listener callback;
    final int index;

    public ClickCallback(Listener callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        callback.onViewClick(index, view);
    }

    public interface Listener {
        void onViewClick(int index, View view);
    }
}
