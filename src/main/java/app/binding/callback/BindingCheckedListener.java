/*
 * Adapts CompoundButton check changes to a CheckedHandler; each listener carries a fixed index, so
 * one handler can be shared by several buttons and still tell which one changed.
 */
package app.binding.callback;

import android.widget.CompoundButton;

// Forwards checked state changes together with the source index
public final class BindingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final CheckedHandler callback;
    final int index;

    public BindingCheckedListener(CheckedHandler callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton v, boolean checked) {
        callback.onToggleChanged(index, v, checked);
    }

    public interface CheckedHandler {
        void onToggleChanged(int index, CompoundButton v, boolean checked);
    }
}
