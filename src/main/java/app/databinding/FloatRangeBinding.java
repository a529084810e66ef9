/*
 * Declares a binding with no views of its own that takes a boxed minimum and maximum Float through
 * two abstract setters, so either bound may be null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FloatRangeBinding extends ViewDataBinding {
    protected Float minValue;
    protected Float maxValue;

    protected FloatRangeBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMinValue(Float minValue);

    public abstract void setMaxValue(Float maxValue);

}
