/*
 * Binds a location search screen: a header with a back icon, a search field, a clickable title
 * view, and a divider whose height comes from the view model. The view model is the only settable
 * variable. Its search query is a StateFlow observed in slot 0, so each emitted value sets bit 0x1
 * and triggers a rebind that writes the query into the search field. Three callbacks, built once
 * in the constructor with this binding as their listener, forward title clicks, the back icon and
 * text changes to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.callback.ClickCallback;
import app.binding.callback.ClickCallbacksTwo;
import app.binding.callback.RunnableCallback;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import kotlinx.coroutines.flow.StateFlow;

public class JobsLocationBinding extends JobsLocationSearchBinding implements ClickCallback.Listener, RunnableCallback.Listener, ClickCallbacksTwo.ClickCallbackTwo {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 5 and 6 of the seven-slot array. Slots 0 to 4 come from the
        // layout's bound views.
        sViewsWithIds.put(R.id.cv_talent_wizard_search_container, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout container;
    @NonNull
    private final com.velsazo.mijnstucommapp.ui.views.CustomHeader header;
    @NonNull
    private final android.view.View divider;
    @NonNull
    private final android.widget.TextView titleView;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final java.lang.Runnable mCallback1;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback3;

    public JobsLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 given to the parent reserves one observed-field slot, which the search-query flow
     * uses.
     */
    private JobsLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.container = (android.widget.RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.header = (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[1];
        this.header.setTag(null);
        this.divider = (android.view.View) bindings[2];
        this.divider.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        this.searchText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.binding.callback.ClickCallback(this, 3);
        mCallback1 = new app.binding.callback.RunnableCallback(this, 1);
        mCallback3 = new app.binding.callback.ClickCallbacksTwo(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // After construction only 0x4 is set. The first bind therefore attaches the
                // listeners and the header settings, which are applied again only when
                // invalidateAll runs again.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. The next bind reads the divider height and re-registers the query flow from
     * the new view model.
     */
    public void setViewModel(@Nullable JobsLocationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the flow registered in executeBindings. A change there sets bit 0x1 and
        // returns true so a rebind is scheduled; any other slot or field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onViewModelTitleChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTitleChanged(StateFlow<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onViewClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClearRequested();
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resetScreen();
        }
    }
    @Override
    public final void onTextChanged2(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onSearchQueryChanged(callbackArg_0);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.velsazo.mijnstucommapp.ui.screens.jobs.location.JobsLocationViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelDimenHeaderDefaultTransparentHeaderOverlay = 0;

        if ((dirtyFlags & 0x7L) != 0) {

            // The divider height is read only for a view model change or a full refresh. A query
            // emission alone leaves the divider untouched, because its setter below is guarded by
            // the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.getDimen(dimen.header_default_transparent_header_overlay)
                viewModelDimenHeaderDefaultTransparentHeaderOverlay = viewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay);
            }

            if (viewModel != null) {
                // read viewModel.getTitle()
                viewModelTitle = viewModel.getSearchQueryFlow();
            }

            // Slot 0 is pointed at the current flow, or at null when there is no view model.
            // Emissions from a replaced view model's flow therefore stop setting bits here.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelTitle);

            // With no view model the flow is null, and the search field is given null text.
            if (viewModelTitle != null) {
                // read viewModel.getTitle().getValue()
                viewModelTitleGetValue = viewModelTitle.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged.
            // Echoing the query the user just typed back into the field therefore does not set it
            // again.
            TextViewBindingAdapter.setText(this.searchText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the on-text-changed slot of the watcher is filled. The header gets the
            // back-icon runnable, an icon description and a title description read from resources.
            TextViewBindingAdapter.setTextWatcher(this.searchText, null, mCallback3, null, null);
            CustomHeader.bindLeftIconClickRunnable(this.header, mCallback1);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
            CustomHeader.bindTitleDescription(this.header, this.header.getResources().getString(R.string.jobs_location_header_title));
            this.titleView.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the height passed here is 0.
            app.ui.bindings.BindingAdapters.setHeight(this.divider, viewModelDimenHeaderDefaultTransparentHeaderOverlay);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
