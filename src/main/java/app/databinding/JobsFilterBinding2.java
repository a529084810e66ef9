/*
 * Binds the job-filter screen's views to a JobsFilterViewModel. Three StateFlows on the model (the
 * result state, whether a location is available, and the current filters) are registered as
 * observed slots 0–2. Each change reported for a slot sets a dirty bit, and the next
 * executeBindings pass turns the set bits into view updates. Bits 0x1, 0x2 and 0x4 track those
 * flows, 0x8 tracks the view model itself, and 0x10 is the one-time full bind that also installs
 * the header, text-watcher and radio-group listeners. User input flows back through numbered
 * callbacks, which reach the model only while one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.jobs.filter.JobQueryFilters;
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.DistanceUnit;
import com.velsazo.mijnstucommapp.ui.screens.jobs.filter.JobsFilterViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import app.ui.bindings.BindingAdapters;
import app.ui.UiState;

/**
 * Implements three callback listener interfaces so that every numbered callback object built in
 * the constructor routes back into this instance, where the number picks the action.
 */
public class JobsFilterBinding2 extends JobsFilterBinding implements app.binding.callback.UnitChangeHandler.OnUnitCheckedListener, app.binding.callback.RunnableCallback.Listener, app.binding.callback.ClickCallbacksTwo.ClickCallbackTwo {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the mapped bindings
     * array, so the constructor can fetch them by index; for example, query_container is at slot
     * 12.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.query_container, 12);
        viewsWithIds.put(R.id.location_container, 13);
        viewsWithIds.put(R.id.location, 14);
        viewsWithIds.put(R.id.location_icon_container, 15);
        viewsWithIds.put(R.id.location_icon, 16);
    }
    // views
    private final android.view.View headerOverlay;
    /**
     * Held here rather than in the parent class; executeBindings writes the overlay height and the
     * radius text to these two views.
     */
    private final android.widget.TextView radiusText;
    // listeners
    private final android.widget.RadioGroup.OnCheckedChangeListener unitChangeListener;
    /**
     * Back and reset both arrive at onActionClick and are told apart only by their callback
     * numbers, 1 and 2.
     */
    private final java.lang.Runnable backClickListener;
    private final java.lang.Runnable resetClickListener;
    /**
     * Sends each text change of the search input to onTextChanged2 as callback 3.
     */
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged queryWatcher;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10, which
     * every mask in executeBindings includes, so the first pass still binds everything.
     */
    private long dirtyFlags = -1L;

    public JobsFilterBinding2(DataBindingComponent bindingComponent, View root) {
        // Walks the root's view tree once into a 17-slot array (indices 0–16), using the id table
        // and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private JobsFilterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local slots, matching ids 0–2 handled in onFieldChange.
        super(bindingComponent, root, 3 // numBindings
            , (RelativeLayout) bindings[0]
            , (Slider) bindings[7]
            , (RadioGroup) bindings[4]
            , (LinearLayoutCompat) bindings[11]
            , (CustomHeader) bindings[1]
            , (TextView) bindings[14] // = R.id.location
            , (RelativeLayout) bindings[13] // = R.id.location_container
            , (ShapeableImageView) bindings[16] // = R.id.location_icon
            , (RelativeLayout) bindings[15] // = R.id.location_icon_container
            , (LinearLayout) bindings[10]
            , (ProgressBar) bindings[9]
            , (TextInputLayout) bindings[12] // = R.id.query_container
            , (TextInputEditText) bindings[3]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views, now that they are
        // held in fields.
        this.container.setTag(null);
        this.distanceSlider.setTag(null);
        this.sortGroup.setTag(null);
        this.filtersContainer.setTag(null);
        this.header.setTag(null);
        this.headerOverlay = (View) bindings[2];
        this.headerOverlay.setTag(null);
        this.radiusText = (TextView) bindings[8];
        this.radiusText.setTag(null);
        this.categoriesContainer.setTag(null);
        this.progressBar.setTag(null);
        this.searchInput.setTag(null);
        this.sortAscButton.setTag(null);
        this.sortDescButton.setTag(null);
        // Ties this binding object to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.unitChangeListener = new app.binding.callback.UnitChangeHandler(this, 4);
        this.backClickListener = new app.binding.callback.RunnableCallback(this, 1);
        this.resetClickListener = new app.binding.callback.RunnableCallback(this, 2);
        this.queryWatcher = new app.binding.callback.ClickCallbacksTwo(this, 3);
        // Must come after the listeners are created, because the 0x10 pass attaches them to the
        // views.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any recorded change has not yet been applied.
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in; 0x10 alone is enough because every
            // mask in executeBindings includes it.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // given a setter ID and the setter args, run the setter method
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows that
        // variable is not handled here.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((JobsFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // a setter for a modifiable field
    public void setViewModel(JobsFilterViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of every value-reading mask, so a new model makes the next pass
            // re-read all three flows and move the observers onto the new model's flows.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a pass instead of running executeBindings now, so several changes in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object localFieldObj
        , int fieldId
    ) {
        // localFieldId is the slot given to updateStateFlowRegistration; returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((kotlinx.coroutines.flow.StateFlow<UiState<Object>>) localFieldObj, fieldId);
            case 1 :
                return onEnabledChanged((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) localFieldObj, fieldId);
            case 2 :
                return onQueryFiltersChanged((kotlinx.coroutines.flow.StateFlow<JobQueryFilters>) localFieldObj, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }
    private boolean onStateChanged(kotlinx.coroutines.flow.StateFlow<UiState<Object>> LiveDataResult, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id is ignored and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> LiveDataHasLocation, int fieldId) {
        // Same pattern as onStateChanged, marking 0x2 for the location flag.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onQueryFiltersChanged(kotlinx.coroutines.flow.StateFlow<JobQueryFilters> LiveDataFilters, int fieldId) {
        // Same pattern again, marking 0x4 so the views driven by the filters refresh.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the model in the
        // middle of the pass.
        JobsFilterViewModel viewModel = this.viewModel;
        int headerOverlayHeight;
        boolean showPlaceholder;
        boolean showContent;
        boolean showLoading;
        boolean hasLocation;
        String query;
        int radius;
        boolean milesChecked;
        boolean kilometerChecked;
        String radiusString;

        // 0x1f covers every tracked bit; when none is set, all outputs keep their defaults, and
        // the masks below also skip applying them.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Recomputed only when the model or the full-bind bit changed, and 0 when there is no
            // model.
            headerOverlayHeight = (dirtyFlags & 0x18L) != 0 && viewModel != null
                    ? viewModel.getScaledSizeLarge(R.dimen.header_default_transparent_header_overlay) : 0;
            if ((dirtyFlags & 0x19L) != 0) {
                kotlinx.coroutines.flow.StateFlow<UiState<Object>> resultState = null;
                if (viewModel != null) {
                    // read viewModel.result
                    resultState = viewModel.getResult();
                }
                // Registering again on every pass moves the observer to the current model's flow,
                // or drops it when the flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, resultState);
                UiState<Object> result = null;
                if (resultState != null) {
                    // read viewModel.result.value
                    result = resultState.getValue();
                }
                UiState.State state = null;
                if (result != null) {
                    // read viewModel.result.value.state
                    state = result.getState();
                }
                // Each flag compares against a single state; a null model, flow, value or state,
                // or any other state, leaves all three false, which hides the content and the
                // placeholder and shows no loader.
                showPlaceholder = state == UiState.State.SHOW_PLACEHOLDER;
                showContent = state == UiState.State.SUCCESS;
                showLoading = state == UiState.State.LOADING;
            } else {
                showLoading = false;
                showContent = false;
                showPlaceholder = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> hasLocationState = null;
                if (viewModel != null) {
                    // read viewModel.hasLocation()
                    hasLocationState = viewModel.getHasLocation();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, hasLocationState);
                // safeUnbox turns a null Boolean into false, so with no model the slider and both
                // unit buttons end up disabled.
                hasLocation = ViewDataBinding.safeUnbox(hasLocationState != null ? hasLocationState.getValue() : null);
            } else {
                hasLocation = false;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                kotlinx.coroutines.flow.StateFlow<JobQueryFilters> filters = null;
                if (viewModel != null) {
                    // read viewModel.filters
                    filters = viewModel.getFilters();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, filters);
                JobQueryFilters filtersValue = null;
                if (filters != null) {
                    // read viewModel.filters.value
                    filtersValue = filters.getValue();
                }
                DistanceUnit radiusDistanceUnit;
                // Missing filters fall back to radius 0, no unit and no query.
                if (filtersValue != null) {
                    query = filtersValue.getQuery();
                    radiusDistanceUnit = filtersValue.getRadiusDistanceUnit();
                    radius = filtersValue.getRadius();
                } else {
                    radius = 0;
                    radiusDistanceUnit = null;
                    query = null;
                }
                // A null unit leaves both unit buttons unchecked.
                milesChecked = radiusDistanceUnit == DistanceUnit.MILES;
                kilometerChecked = radiusDistanceUnit == DistanceUnit.KILOMETER;
                // Example: radius 25 gives "25"; when the filters are missing it gives "0".
                radiusString = "" + radius;
            } else {
                radius = 0;
                radiusString = null;
                kilometerChecked = false;
                milesChecked = false;
                query = null;
            }
        } else {
            radius = 0;
            radiusString = null;
            headerOverlayHeight = 0;
            kilometerChecked = false;
            showLoading = false;
            hasLocation = false;
            milesChecked = false;
            showContent = false;
            query = null;
            showPlaceholder = false;
        }
        // Location availability enables or disables the slider and both unit buttons together.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.distanceSlider.setEnabled(hasLocation);
            this.sortAscButton.setEnabled(hasLocation);
            this.sortDescButton.setEnabled(hasLocation);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The int radius widens to the slider's float value.
            this.distanceSlider.setValue(radius);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radiusText, radiusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, query);
            // The button named sortAscButton reflects the kilometre unit and sortDescButton the
            // miles unit.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sortAscButton, kilometerChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.sortDescButton, milesChecked);
        }
        // One-time setup on the initial or invalidateAll pass: the listeners and the static header
        // text are attached here, and value changes never touch them.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.sortGroup, this.unitChangeListener, null);
            CustomHeader.bindLeftIconClickRunnable(this.header, this.backClickListener);
            CustomHeader.bindRightIconClickRunnable(this.header, this.resetClickListener);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
            CustomHeader header = this.header;
            header.setTitle(
                    header.getResources().getString(R.string.jobs_filter_header_title));
            CustomHeader.bindRightIconDescription(this.header, R.string.job_filter_reset_button);
            // Only the on-text-changed slot gets a watcher; the before and after slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, this.queryWatcher, null, null);
        }
        // Visibility follows the result state: the filters container shows on SUCCESS, the
        // categories container on SHOW_PLACEHOLDER, and the progress bar on LOADING.
        if ((dirtyFlags & 0x19L) != 0) {
            BindingAdapters.setVisible(this.filtersContainer, showContent);
            BindingAdapters.setVisible(this.categoriesContainer, showPlaceholder);
            BindingAdapters.setLoading(this.progressBar, showLoading, false);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setHeight(this.headerOverlay, headerOverlayHeight);
        }
    }

    @Override
    public final void onActionClick(int _internalCallbackNum) {
        // Case 1 comes from the header's left icon and calls resetScreen; case 2 comes from the
        // right icon and calls resetFilters; any other number does nothing.
        switch(_internalCallbackNum) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                JobsFilterViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // Clicks that arrive before a model is set are dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetScreen();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                JobsFilterViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetFilters();
                }
                break;
            }
        }
    }
    @Override
    public final void onTextChanged2(int _internalCallbackNum, CharSequence s, int start, int before, int count) {
        // localize variables for thread safety
        // viewModel
        JobsFilterViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The whole current text is passed on, so the model receives the complete query after
            // each edit.
            viewModel.setQuery(s);
        }
    }
    @Override
    public final void onCheckedChanged2(int _internalCallbackNum, android.widget.RadioGroup radioGroup, int checkedId) {
        JobsFilterViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {
            // A checked id of radio_button_km maps to KILOMETER, and any other checked id maps to
            // MILES.
            if (checkedId == R.id.radio_button_km) {
                viewModel.setDistanceUnit(checkedId == R.id.radio_button_km
                        ? DistanceUnit.KILOMETER
                        : DistanceUnit.MILES);
            } else {
                viewModel.setDistanceUnit(checkedId == R.id.radio_button_km
                        ? DistanceUnit.KILOMETER
                        : DistanceUnit.MILES);
            }
        }
    }
}
