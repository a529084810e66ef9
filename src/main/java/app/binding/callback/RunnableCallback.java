package app.binding.callback;

// Runnable that forwards its run together with the source index
public final class RunnableCallback implements Runnable {
    final RunnableCallback.Listener callback;
    final int index;

    public RunnableCallback(RunnableCallback.Listener callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void run() {
        // Every run calls the callback again with the same index. Nothing here guards against
        // repeated runs.
        this.callback.onActionClick(this.index);
    }

    public interface Listener {
        void onActionClick(int index);
    }
}
