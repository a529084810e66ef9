/*
 * Keeps the support card's five views in step with a TorvaLinOverviewViewModel. The view model's
 * loading LiveData decides which texts and which button show and how far the image sits from the
 * top, and its colours tint the image and the button. setViewModel and LiveData changes only set
 * bits in a dirty mask and request a rebind. executeBindings later reads and clears the mask and
 * rewrites just the views whose bits are set. A click on the action button goes through a
 * ClickCallback back into onViewClick.
 */
package app.databinding;

import android.view.View;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;

/**
 * Binds the support card to the overview view model: visibility, margin and tint follow the
 * loading flag and the view model colours, and the action button forwards clicks to
 * onReportIssueClick.
 */
public class StudentSupportCardBinding extends StudentSupportQuestionsBinding implements app.binding.callback.ClickCallback.Listener {

    /**
     * With no included layouts and no id table, mapBindings locates views only through their
     * binding tags.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds =  null;
    // views
    private final androidx.cardview.widget.CardView cardView;
    private final android.widget.ImageView imageView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView subtitleView;
    private final android.widget.Button actionButton;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    public StudentSupportCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count of 5 must match the bound views read from the array below, indexes 0 to 4;
        // adding a view to the layout means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StudentSupportCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the loading LiveData, which is why onFieldChange handles
        // only local field 0.
        super(bindingComponent, root, 1
            );
        // Index 0 is the root CardView, and indexes 1 to 4 are the image, title, subtitle and
        // button. Each tag is cleared once the view is taken from the array.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[4];
        this.actionButton.setTag(null);
        // All views are untagged before the root is tagged, so the binding can later be found from
        // its root view.
        setRootTag(root);
        // listeners
        clickListener = new app.binding.callback.ClickCallback(this, 1);
        // Every new binding starts fully dirty, so the first executeBindings also attaches the
        // click listener.
        invalidateAll();
    }

    /**
     * Starts as all bits set, so hasPendingBindings reports true even before invalidateAll runs.
     */
    private long dirtyFlags = -1;
    /**
     * Reports true while any dirty bit remains. executeBindings sets the mask back to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        // Locked because the setters and the change callbacks also write the flags.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x4 is the "bind everything once" flag; it passes every mask test below
                // (0x7, 0x6, 0x4), so all views get bound.
                dirtyFlags = 0x4L;
        }
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted; any other id returns false so the caller can try another
        // binding.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under the
            // viewModel id.
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    /**
     * Called when an observed field changes; returning true makes the binding schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the slot registered through updateLiveDataRegistration(0, ...)
                // in executeBindings.
                return onChangeLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for a whole-value change, so any other field id is ignored and causes no
     * rebind.
     */
    private boolean onChangeLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Loading, int fieldId) {
        // field id 0 stands for a change of the whole object
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 marks the loading value dirty; it falls inside mask 0x7 only, so
                    // colours and the listener are not rebound.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The reference is stored before the bit is marked, so the rebind that follows sees the new
     * view model.
     */
    @Override
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks a new view model; it hits both masks 0x7 and 0x6, so the loading state
            // and the colours are reread.
            dirtyFlags |= 0x2L;
        }
        // Observers of this binding's viewModel property hear of the change before the views are
        // rebound.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * sourceId is not read, since the button is the only view routed here.
     */
    @Override
    public final void onViewClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel viewModel = mViewModel;



        // The view model is copied to a local first, so a concurrent setViewModel cannot turn it
        // null between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onReportIssueClick();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one lock, so a change that arrives during binding sets
            // fresh bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loading
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        // Stays false when there is no view model or no LiveData, so the card then shows its
        // non-loading state.
        boolean viewModelLoadingGetValue = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel viewModel = mViewModel;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        // viewModel.getAddTicketButtonColor()
        int viewModelGetAddTicketButtonColor = 0;
        // viewModel.getAddTicketIconColor()
        int viewModelGetAddTicketIconColor = 0;
        // viewModel.loading.getValue() ? @dimen/card_content_vertical_margin : @dimen/card_content_margin_top_large
        float viewModelLoadingGetValueCardContentVerticalMarginCardContentMarginTopLargeResImageViewGetResourcesGetDimensionViewModelLoadingGe = 0;
        // viewModel.loading.getValue() ? View.VISIBLE : View.GONE
        int viewModelLoadingGetValueViewVISIBLEViewGONE = 0;
        // viewModel.loading.getValue() ? View.GONE : View.VISIBLE
        int viewModelLoadingGetValueViewGONEViewVISIBLE = 0;

        // Example: loading turns true after setViewModel, giving bits 0x1 and 0x2. The margin
        // becomes card_content_vertical_margin, the title and button become GONE, the subtitle
        // becomes VISIBLE and the colours are reread. The listener is left untouched because 0x4
        // is clear.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // viewModel.loading
                viewModelLoading = viewModel.loadingFlag;
            }
            // Registration runs even when the LiveData is null, so the observer moves off any
            // earlier view model's loading data.
            updateLiveDataRegistration(0, viewModelLoading);


            // A missing LiveData and a null value both end as false, since safeUnbox turns null
            // into false.
            if (viewModelLoading != null) {
                // viewModel.loading.getValue()
                viewModelLoadingGetValue1 = viewModelLoading.getValue();
            }
            // viewModel.loading.getValue()
            viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
        // Uses the same mask as the enclosing check, so this always runs when reached.
        if((dirtyFlags & 0x7L) != 0) {
            if(viewModelLoadingGetValue) {
                    // Bits above 0x4 only record which branch was taken; no mask below tests them.
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


            // viewModel.loading.getValue() ? @dimen/card_content_vertical_margin : @dimen/card_content_margin_top_large
            viewModelLoadingGetValueCardContentVerticalMarginCardContentMarginTopLargeResImageViewGetResourcesGetDimensionViewModelLoadingGe = ((viewModelLoadingGetValue) ? (imageView.getResources().getDimension(R.dimen.card_content_vertical_margin)) : (imageView.getResources().getDimension(R.dimen.card_content_margin_top_large)));
            // viewModel.loading.getValue() ? View.VISIBLE : View.GONE
            viewModelLoadingGetValueViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // viewModel.loading.getValue() ? View.GONE : View.VISIBLE
            viewModelLoadingGetValueViewGONEViewVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Colours stay 0 while there is no view model, and 0 is still passed to the tint adapters.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.getAddTicketButtonColor()
            viewModelGetAddTicketButtonColor = viewModel.getAddTicketButtonColor();
            // read viewModel.getAddTicketIconColor()
            viewModelGetAddTicketIconColor = viewModel.getAddTicketIconColor();
        }

        // All four writes share the loading mask, so a new view model or a loading change always
        // refreshes them together.
        if ((dirtyFlags & 0x7L) != 0) {
                // Loading true gives card_content_vertical_margin and false gives
                // card_content_margin_top_large, read in pixels from the image view's resources.
                app.ui.bindings.BindingAdapters.setMarginTop(this.imageView, viewModelLoadingGetValueCardContentVerticalMarginCardContentMarginTopLargeResImageViewGetResourcesGetDimensionViewModelLoadingGe);
                // The title and button show only when not loading, and the subtitle only while
                // loading: loading true gives GONE, VISIBLE, GONE.
                this.titleView.setVisibility(viewModelLoadingGetValueViewGONEViewVISIBLE);
                this.subtitleView.setVisibility(viewModelLoadingGetValueViewVISIBLEViewGONE);
                this.actionButton.setVisibility(viewModelLoadingGetValueViewGONEViewVISIBLE);
        }
        // Runs for a new view model (0x2) or a full rebind (0x4), but not for a loading change
        // alone (0x1).
        if ((dirtyFlags & 0x6L) != 0) {
                app.ui.bindings.BindingAdapters.setImageTint(this.imageView, viewModelGetAddTicketIconColor, false);
            // Background tint lists need API 21; on older builds the button keeps its layout
            // background.
            if (getBuildSdkInt() >= 21) {

                    this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelGetAddTicketButtonColor));
            }
        }
        // The listener is set only on a full invalidation, since it never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
