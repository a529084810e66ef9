/*
 * Starts animations on four icons when the binding is first bound or fully refreshed. It takes no
 * variables: the only dirty bit is 0x1, set by invalidateAll. executeBindings reads three integer
 * resources from the root view's context, then starts a rotate animation on two icons and a pulse
 * animation on the other two. Four more views are found by resource id and handed to the parent
 * without being written.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velsazo.fontys.R;

public class GearAnimationBinding extends NavigationIconsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 5 to 8 of the nine-slot bindings array. Slots 0 to 4 hold the root
        // layout and the four animated icons.
        sViewsWithIds.put(R.id.rl_graphics_area, 5);
        sViewsWithIds.put(R.id.iv_warning, 6);
        sViewsWithIds.put(R.id.tv_dialog_title, 7);
        sViewsWithIds.put(R.id.tv_dialog_description, 8);
    }

    public GearAnimationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Passes all nine slots to the parent, but clears tags only on the five views this binding
     * writes to.
     */
    private GearAnimationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.primaryIcon.setTag(null);
        this.secondaryIcon.setTag(null);
        this.tertiaryIcon.setTag(null);
        this.quaternaryIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single refresh bit. Each executeBindings pass that sees it starts all
                // four animations again.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id and stores nothing; no block in executeBindings reads
        // a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Resources rootLayoutContextResources = null;
        int rootLayoutContextGetResourcesGetInteger = 0;
        int rootLayoutContextGetResourcesGetIntegerGearRight = 0;
        int rootLayoutContextGetResourcesGetIntegerGearLeft = 0;

        // The resources are fetched from the root view's context on each refresh. If they are
        // null, all three integers stay 0.
        if ((dirtyFlags & 0x1L) != 0) {


            // read rootLayout.getContext().getResources()
            rootLayoutContextResources = getRoot().getContext().getResources();

            // The local named ...GetInteger holds the right gear's offset, while ...GearRight
            // holds its duration.
            if ((rootLayoutContextResources) != (null)) {
                // read rootLayout.getContext().getResources().getInteger(integer.fullscreen_animation_duration_gear_right)
                rootLayoutContextGetResourcesGetIntegerGearRight = rootLayoutContextResources.getInteger(R.integer.fullscreen_animation_duration_gear_right);
                // read rootLayout.getContext().getResources().getInteger(integer.fullscreen_animation_offset_gear_left)
                rootLayoutContextGetResourcesGetIntegerGearLeft = rootLayoutContextResources.getInteger(R.integer.fullscreen_animation_offset_gear_left);
                // read rootLayout.getContext().getResources().getInteger(integer.fullscreen_animation_offset_gear_right)
                rootLayoutContextGetResourcesGetInteger = rootLayoutContextResources.getInteger(R.integer.fullscreen_animation_offset_gear_right);
            }

        }
        if ((dirtyFlags & 0x1L) != 0) {

            // The primary icon rotates with 0 and the left offset. The secondary rotates with the
            // right-gear duration and then its offset. Both pulsing icons get 0 for both numbers.
            // These argument positions follow startResourceAnimation's parameters, so the two
            // right-gear values must stay in this order.
            app.ui.bindings.BindingAdapters.startResourceAnimation(this.primaryIcon, R.anim.rotate, 0, rootLayoutContextGetResourcesGetIntegerGearLeft);
            app.ui.bindings.BindingAdapters.startResourceAnimation(this.secondaryIcon, R.anim.rotate, rootLayoutContextGetResourcesGetIntegerGearRight, rootLayoutContextGetResourcesGetInteger);
            app.ui.bindings.BindingAdapters.startResourceAnimation(this.tertiaryIcon, R.anim.pulse, 0, 0);
            app.ui.bindings.BindingAdapters.startResourceAnimation(this.quaternaryIcon, R.anim.pulse, 0, 0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
