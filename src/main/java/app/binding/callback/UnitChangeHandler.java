/*
 * Adapts RadioGroup selection changes to an OnUnitCheckedListener with a fixed index; checkedId is
 * the view id of the newly checked button, or -1 when the selection is cleared.
 */
package app.binding.callback;

import android.widget.RadioGroup;

// Forwards radio group selection changes together with the source index
public final class UnitChangeHandler implements RadioGroup.OnCheckedChangeListener {
    final OnUnitCheckedListener callback;
    final int index;

    public UnitChangeHandler(OnUnitCheckedListener callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        callback.onCheckedChanged2(index, group, checkedId);
    }

    public interface OnUnitCheckedListener {
        void onCheckedChanged2(int index, RadioGroup group, int checkedId);
    }
}
