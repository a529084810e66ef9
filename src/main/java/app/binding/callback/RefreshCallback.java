/*
 * Adapts the SwipeRefreshLayout pull-down gesture to a Listener; the gesture carries no data, so
 * the fixed index is the only argument passed on.
 */
package app.binding.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Callback for the user's pull-down refresh gesture
public final class RefreshCallback implements SwipeRefreshLayout.OnRefreshListener {
    final Listener callback;
    final int index;

    public RefreshCallback(Listener callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onRefresh() {
        callback.onReloadClick(index);
    }

    public interface Listener {
        void onReloadClick(int index);
    }
}
