/*
 * Binds a six-view attendance card to ten boxed values held in the parent binding. Each setter
 * stores its value, sets one bit in the shared dirtyFlags mask and requests a rebind.
 * executeBindings later reads and clears that mask under the object's lock and updates only the
 * views whose bits are set. Integer values are treated as color resource ids, resolved against the
 * root view's context and applied as background drawables. Double values become text weights
 * through BindingAdapters, a Boolean toggles an indicator's visibility, and one Double is
 * truncated to an int slide offset for that indicator.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.ui.bindings.BindingAdapters;

import com.velsazo.mijnstucommapp.ui.screens.attendance.AttendanceFragment;

public class AttendanceCardBinding extends NumericSettingsBinding {

    /**
     * Both are passed to mapBindings as null, so only the six tagged views are collected into the
     * bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final CardView cardView;
    private final TextView countView;
    private final TextView offsetView;
    private final TextView levelView;
    private final TextView stepView;
    private final View indicatorView;
    /**
     * Bits 0x1 through 0x200 each mark one setter's value as changed, and 0x400 marks a full
     * refresh. Starting at -1L sets every bit until the constructor's invalidateAll replaces it
     * with 0x400.
     */
    private long dirtyFlags = -1L;

    public AttendanceCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects six views, matching the indices 0 to 5 that the private constructor
        // casts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // The parent is built with zero local fields, so no field change can mark this binding
        // dirty.
        return false;
    }

    @Override
    public void setCount(Integer alpha) {
        // Flagged with 0x2; executeBindings resolves it as a color resource for countView's
        // background.
        this.count = alpha;
        // The bit is set under the same monitor that executeBindings uses to read and clear the
        // mask, so a concurrent pass cannot lose it.
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged informs observers of this binding, while requestRebind schedules
        // executeBindings instead of touching views here.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setRatio(Double ratio) {
        // Bit 0x200 drives the text weight of countView.
        this.ratio = ratio;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.ratio);
        super.requestRebind();
    }

    @Override
    public void setOffset(Integer alpha) {
        // The value lands in the step field with bit 0x20, which executeBindings reads as the
        // color resource for stepView's background.
        this.step = alpha;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.offset);
        super.requestRebind();
    }

    @Override
    public void setScale(Double ratio) {
        // Stored in delay with bit 0x8, which becomes stepView's text weight.
        this.delay = ratio;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.scale);
        super.requestRebind();
    }

    @Override
    public void setProgress(Double ratio) {
        // Stored in threshold with bit 0x100; executeBindings truncates it to an int slide offset
        // for indicatorView.
        this.threshold = ratio;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.progress);
        super.requestRebind();
    }

    @Override
    public void setStep(Integer alpha) {
        // Stored in offset with bit 0x1, which is resolved as the color resource for offsetView's
        // background.
        this.offset = alpha;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.step);
        super.requestRebind();
    }

    @Override
    public void setDelay(Double ratio) {
        // Stored in scale with bit 0x4, which becomes offsetView's text weight.
        this.scale = ratio;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.delay);
        super.requestRebind();
    }

    @Override
    public void setEnabled(Boolean alpha) {
        // Bit 0x80 controls indicatorView's visibility.
        this.enabled = alpha;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public void setLevel(Integer alpha) {
        // Bit 0x40 selects the color resource for levelView's background.
        this.level = alpha;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }

    @Override
    public void setThreshold(Double ratio) {
        // Stored in progress with bit 0x10, which becomes levelView's text weight.
        this.progress = ratio;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.threshold);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR. Because 0x400 is part of every mask in
            // executeBindings, it alone makes each view rebind.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // An unknown id returns false so the caller knows the variable is not part of this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (BR.step == variableId) {
            setStep((Integer) variable);
        } else if (BR.count == variableId) {
            setCount((Integer) variable);
        } else if (BR.delay == variableId) {
            setDelay((Double) variable);
        } else if (BR.scale == variableId) {
            setScale((Double) variable);
        } else if (BR.threshold == variableId) {
            setThreshold((Double) variable);
        } else if (BR.offset == variableId) {
            setOffset((Integer) variable);
        } else if (BR.level == variableId) {
            setLevel((Integer) variable);
        } else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (BR.progress == variableId) {
            setProgress((Double) variable);
        } else if (BR.ratio == variableId) {
            setRatio((Double) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a setter running during the pass
            // sets fresh bits and schedules another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Fields are copied to locals once, so the whole pass works from one consistent set of
        // values.
        Integer offset = this.offset;
        Integer count = this.count;
        Double scale = this.scale;
        Double delay = this.delay;
        Double progress = this.progress;
        Integer step = this.step;
        Integer level = this.level;
        Boolean enabled = this.enabled;
        Double threshold = this.threshold;
        Double ratio = this.ratio;
        int indicatorOffset = 0;
        // Mask 0x401 is setStep's bit plus the full-refresh bit; each value below pairs its own
        // bit with 0x400 the same way.
        long offsetColorFlags = 0x401L & dirtyFlags;
        int offsetColor;
        if (offsetColorFlags != 0L) {
            // safeUnbox turns a null Integer into 0, which is then passed to getColor as the
            // resource id.
            int colorRes = ViewDataBinding.safeUnbox(offset);
            offsetColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
        } else {
            offsetColor = 0;
        }
        long countColorFlags = 0x402L & dirtyFlags;
        int countColor;
        if (countColorFlags != 0L) {
            int colorRes = ViewDataBinding.safeUnbox(count);
            countColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
        } else {
            countColor = 0;
        }
        long scaleFlags = 0x404L & dirtyFlags;
        // A value whose bit is clear gets a placeholder of 0.0, 0 or false, but placeholders are
        // not applied, because each view update below checks the same mask.
        double scaleValue = scaleFlags != 0L ? ViewDataBinding.safeUnbox(scale) : 0.0;
        long delayFlags = 0x408L & dirtyFlags;
        double delayValue = delayFlags != 0L ? ViewDataBinding.safeUnbox(delay) : 0.0;
        long progressFlags = 0x410L & dirtyFlags;
        double progressValue = progressFlags != 0L ? ViewDataBinding.safeUnbox(progress) : 0.0;
        long stepColorFlags = 0x420L & dirtyFlags;
        int stepColor;
        if (stepColorFlags != 0L) {
            int colorRes = ViewDataBinding.safeUnbox(step);
            stepColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
        } else {
            stepColor = 0;
        }
        long levelColorFlags = 0x440L & dirtyFlags;
        int levelColor;
        if (levelColorFlags != 0L) {
            int colorRes = ViewDataBinding.safeUnbox(level);
            levelColor = ContextCompat.getColor(getRoot().getContext(), colorRes);
        } else {
            levelColor = 0;
        }
        long enabledFlags = 0x480L & dirtyFlags;
        boolean indicatorVisible = enabledFlags != 0L ? ViewDataBinding.safeUnbox(enabled) : false;
        long thresholdFlags = 0x500L & dirtyFlags;
        if (thresholdFlags != 0L) {
            // The cast truncates toward zero: 2.7 becomes 2 and -1.5 becomes -1.
            indicatorOffset = (int) ViewDataBinding.safeUnbox(threshold);
        }
        long ratioFlags = dirtyFlags & 0x600L;
        double ratioValue = ratioFlags != 0L ? ViewDataBinding.safeUnbox(ratio) : 0.0;
        // In the apply phase, every view write is guarded by the mask its value was computed
        // under.
        if (ratioFlags != 0L) {
            BindingAdapters.setTextWeight(countView, ratioValue);
        }
        if (countColorFlags != 0L) {
            ViewBindingAdapter.setBackground(countView, Converters.convertColorToDrawable(countColor));
        }
        if (scaleFlags != 0L) {
            BindingAdapters.setTextWeight(offsetView, scaleValue);
        }
        if (offsetColorFlags != 0L) {
            ViewBindingAdapter.setBackground(offsetView, Converters.convertColorToDrawable(offsetColor));
        }
        if (progressFlags != 0L) {
            BindingAdapters.setTextWeight(levelView, progressValue);
        }
        if (levelColorFlags != 0L) {
            ViewBindingAdapter.setBackground(levelView, Converters.convertColorToDrawable(levelColor));
        }
        if (delayFlags != 0L) {
            BindingAdapters.setTextWeight(stepView, delayValue);
        }
        if (stepColorFlags != 0L) {
            ViewBindingAdapter.setBackground(stepView, Converters.convertColorToDrawable(stepColor));
        }
        if (enabledFlags != 0L) {
            BindingAdapters.setVisible(indicatorView, indicatorVisible);
        }
        if (thresholdFlags != 0L) {
            // The static adapter on the fragment receives the truncated value taken from the
            // threshold field.
            AttendanceFragment.bindSlideOffset(indicatorView, indicatorOffset);
        }
    }

    private AttendanceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0);
        cardView = (CardView) bindings[0];
        cardView.setTag(null);
        countView = (TextView) bindings[1];
        countView.setTag(null);
        offsetView = (TextView) bindings[2];
        offsetView.setTag(null);
        levelView = (TextView) bindings[3];
        levelView.setTag(null);
        stepView = (TextView) bindings[4];
        stepView.setTag(null);
        indicatorView = (View) bindings[5];
        indicatorView.setTag(null);
        // setRootTag associates this binding with the root view so it can be looked up from that
        // view.
        setRootTag(root);
        // Replaces the initial -1L with 0x400 and schedules the first full bind.
        invalidateAll();
    }
}
