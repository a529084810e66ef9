/*
 * A MutableLiveData that delivers each set value at most once. setValue raises a pending flag, and
 * lifecycle observers are wrapped so that they consume it.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SingleEventLiveData<T> extends MutableLiveData<T> {
    private final AtomicBoolean pending = new AtomicBoolean(false);

    // Passes a value on only once after each setValue call.
    private static <T> void notifyIfPending(SingleEventLiveData<T> this$0, Observer<? super T> observer, T t) {
        // Clearing the flag here means only the first observer gets the value; later or
        // re-attached observers see nothing.
        if (this$0.pending.compareAndSet(true, false)) {
            observer.onChanged(t);
        }
    }

    @Override
    public void setValue(T value) {
        this.pending.set(true);
        super.setValue(value);
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        SingleEventLiveData<T> liveData = this;
        // observeForever is not overridden, so its observers get every value.
        super.observe(owner, t -> notifyIfPending(liveData, observer, t));
    }

    public final void sendNull() {
        setValue(null);
    }
}
