/*
 * Binds the beta tester screen's views to a BetaTesterViewModel. The constructor maps the inflated
 * view tree into view fields, creates a back-click Runnable and a button click listener, and marks
 * every binding dirty. setViewModel (or setVariable) stores the model, sets a dirty bit and
 * requests a rebind. executeBindings later reads and clears those bits under the object lock and
 * does only the work they select. The two callbacks read the current model at click time, so they
 * act on whichever model was set last and do nothing while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;

import com.google.android.material.button.MaterialButton;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

public class BetaTesterBinding2 extends BetaTesterBinding implements RunnableCallback.Listener, ClickCallback.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout IDs of views that have no binding expressions to slots 4 to 7 of the
     * bindings array; slots 0 to 3 hold the views that are bound.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_container, 4);
        sViewsWithIds.put(R.id.cv_beta_tester, 5);
        sViewsWithIds.put(R.id.ll_cv_container, 6);
        sViewsWithIds.put(R.id.text_title, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    // variables
    private final Runnable mboundView3androidRunnableBackClick;
    private final View.OnClickListener mboundView3androidViewViewOnClickListener;

    public BetaTesterBinding2(DataBindingComponent bindingComponent, View root) {
        // Eight slots, indexes 0 to 7, cover the bound views and the four ID-only views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BetaTesterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[3]
            , (CustomHeader) bindings[1]
            , (CardView) bindings[5]
            , (LinearLayout) bindings[6]
            , (NestedScrollViewWithTransparentHeader) bindings[4]
            , (TextView) bindings[7]
            , (View) bindings[2]
            );
        this.button.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space.setTag(null);
        setRootTag(root);
        // listeners
        mboundView3androidRunnableBackClick = new RunnableCallback(this, 1);
        mboundView3androidViewViewOnClickListener = new ClickCallback(this, 2);
        // Runs last so that the rebind request sees a fully built object; it replaces the all-ones
        // initial flag value with only the all-bindings bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending viewModel bit is dropped; the
                // model is still read because the 0x3 mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work; this binding has no child bindings to
        // check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable ID returns false, so the caller knows the ID is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((BetaTesterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(BetaTesterViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 reruns only the height binding; the listeners and header setup need 0x2 and
            // are not redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BetaTesterViewModel viewModel = mViewModel;
        int viewModelGetScaledSizeLarge = 0;

        // Example: after setViewModel alone, dirtyFlags is 0x1. Then 0x1 & 0x3 is nonzero, so the
        // size is read again, while 0x1 & 0x2 is zero, so the listeners are left in place.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the spacer height stays 0.
                if (viewModel != null) {
                    // read viewModel.getScaledSizeLarge(R.dimen.header_default_2_lines_transparent_header_overlay)
                    viewModelGetScaledSizeLarge = viewModel.getScaledSizeLarge(R.dimen.header_default_2_lines_transparent_header_overlay);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.button.setOnClickListener(mboundView3androidViewViewOnClickListener);
            CustomHeader.bindLeftIconClickRunnable(this.header, mboundView3androidRunnableBackClick);
            this.header.setIconLeft(R.drawable.ic_chevron_left);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setHeight(this.space, viewModelGetScaledSizeLarge);
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        BetaTesterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // The model is read when the click happens; if none is set, the click is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.resetScreen();
        }
    }

    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        BetaTesterViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        // Same null guard as the header callback; the button does nothing until a model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.openBetaTestPage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
