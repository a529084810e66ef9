/*
 * Binds a fullscreen overlay layout that holds a FullscreenAction (kept in the inherited field
 * state) and a FullscreenOverlayViewModel. Setting either one ORs a bit into dirtyFlags (0x1 or
 * 0x2) and requests a rebind. executeBindings acts only on the full-rebind bit 0x4: it attaches
 * the action button's click listener and starts rotate and pulse animations whose values come from
 * integer resources. The action and view model are read when the button is tapped, where the view
 * model runs the action's inner value.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.views.fullscreen_overlay.FullscreenOverlayViewModel;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import overlay.FullscreenAction;

public class FullscreenOverlayBindingImpl extends FullscreenOverlayBinding3 implements ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Places the four views without binding expressions at indices 6 to 9 of the 10-slot bindings
     * array.
     */
    private static final SparseIntArray viewIds;

    private final View.OnClickListener closeClickListener;

    // Bit mask of the bindings that still have to be executed.
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rl_graphics_area, 6);
        viewIds.put(R.id.iv_warning, 7);
        viewIds.put(R.id.tv_dialog_title, 8);
        viewIds.put(R.id.tv_dialog_description, 9);
    }

    public FullscreenOverlayBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedLayouts, viewIds));
    }

    private FullscreenOverlayBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // No observable fields are registered, so onFieldChange always returns false.
        super(bindingComponent, view, 0, (Button) bindings[5],
                (ImageView) bindings[1], (ImageView) bindings[3],
                (ImageView) bindings[2], (ImageView) bindings[4],
                (ImageView) bindings[7], (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[6], (TextView) bindings[9],
                (TextView) bindings[8]);
        this.actionButton.setTag(null);
        this.closeIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.statusIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(view);
        // The single callback id 1 serves the action button; onViewClick ignores the id.
        this.closeClickListener = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 triggers work in executeBindings, so this is what starts the listener
            // and the animations on the first pass.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;

        if (BR.action == variableId) {
            setAction((FullscreenAction) variable);
            handled = true;
        } else if (BR.viewModel == variableId) {
            setViewModel((FullscreenOverlayViewModel) variable);
            handled = true;
        }

        return handled;
    }

    public void setAction(FullscreenAction action) {
        // The action is stored in the inherited field state, which onViewClick reads on each tap.
        this.state = action;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.action);
        super.requestRebind();
    }

    public void setViewModel(FullscreenOverlayViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onViewClick(int callbackId, View view) {
        // Both values are read at tap time. If either is null the tap does nothing; otherwise the
        // view model runs the action's getAction() value.
        FullscreenAction action = state;
        FullscreenOverlayViewModel viewModel = this.viewModel;

        boolean viewModelNotNull = viewModel != null;
        boolean stateNotNull = action != null;

        if (viewModelNotNull && stateNotNull) {
            viewModel.runAction(action.getAction());
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The mask is taken and cleared under the lock, so bits set during the pass remain for
            // the next one.
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            int centerPivot = 0;
            int leftPivotInDp = 0;
            int rightPivotInDp = 0;
            // The animation values come from the root view's resources, and each of the three
            // defaults to 0 when no Resources object is available.
            Resources resources = getRoot().getContext().getResources();
            boolean resourceNotNull = resources != null;
            if (resourceNotNull) {
                centerPivot = resources.getInteger(R.integer.fullscreen_animation_duration_gear_right);
                leftPivotInDp = resources.getInteger(R.integer.fullscreen_animation_offset_gear_left);
                rightPivotInDp = resources.getInteger(R.integer.fullscreen_animation_offset_gear_right);
            }
            if ((dirtyFlags & 0x4L) != 0) {
                actionButton.setOnClickListener(closeClickListener);
                // closeIcon rotates with (0, fullscreen_animation_offset_gear_left). leftIcon
                // rotates with (fullscreen_animation_duration_gear_right,
                // fullscreen_animation_offset_gear_right). The two pulse animations take 0 for
                // both values.
                BindingAdapters.startResourceAnimation(closeIcon, R.anim.rotate, 0, leftPivotInDp);
                BindingAdapters.startResourceAnimation(leftIcon, R.anim.rotate, centerPivot, rightPivotInDp);
                BindingAdapters.startResourceAnimation(rightIcon, R.anim.pulse, 0, 0);
                BindingAdapters.startResourceAnimation(statusIcon, R.anim.pulse, 0, 0);
            }
        }
    }
}
