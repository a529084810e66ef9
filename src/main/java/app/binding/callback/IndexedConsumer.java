/*
 * Adapts a java9 backport Consumer to a Callback that also receives the index fixed at
 * construction, so each accepted value arrives tagged with its source.
 */
package app.binding.callback;

import java9.util.function.Consumer;


// Forwards accepted values together with the source index
public final class IndexedConsumer implements Consumer {
    final Callback callback;
    final int index;

    public IndexedConsumer(Callback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void accept(Object selectedSubject) {
        callback.onValue(index, selectedSubject);
    }

    @Override
    public Consumer andThen(Consumer after) {
        // Uses the interface's default composition, which runs this consumer first and then after.
        return Consumer.super.andThen(after);
    }

    public interface Callback {
        void onValue(int index, Object selectedSubject);
    }
}
