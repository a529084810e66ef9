/*
 * Binds a SurveyOverviewViewModel to the survey overview layout: a swipe-refresh root holding a
 * header, a progress bar, a scroll view with a survey list, a spacer view and an included
 * placeholder card. Setters and LiveData change callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads
 * only the values whose bits are set, re-registers their LiveData observers and pushes the results
 * to the views. Six LiveData sources are watched under local field ids 0 to 5, one dirty bit each,
 * with bit 64 for a new view model and bit 128 for one-time setup. Header taps and pull-to-refresh
 * come back through onActionClick and onReloadClick, which act only when a view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.survey.Survey;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.survey.overview.SurveyOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;
import app.ui.NavigationViewModel;

/**
 * Implements both callback listener interfaces so the RunnableCallback and RefreshCallback built
 * in the private constructor can route header and refresh events back into this binding.
 */
public class FragmentSurveyOverviewBinding extends SurveyOverviewFragmentBinding implements RunnableCallback.Listener, RefreshCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final PlaceholderCardBinding placeholder;
    @NonNull
    private final View mboundView5;
    // listeners
    @Nullable
    private final Runnable mCallback1;

    /**
     * Pending-work bit map: 1 placeholder text, 2 placeholder type, 4 placeholder flag, 8 bottom
     * bar flag, 16 screen state, 32 surveys, 64 view model, 128 first-time setup. It starts at -1,
     * which marks everything dirty, until the constructor's invalidateAll replaces it with 128.
     * Every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mCallback2;

    static {
        // There are eight binding slots. The placeholder card layout is included inside the view
        // at slot 1, and its binding is stored at slot 7, which the private constructor casts to
        // PlaceholderCardBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        String[] includedLayoutNames = new String[]{"card_placeholder_full_screen"};
        int[] includedIndexes = new int[]{7};
        int[] includedLayoutIds = new int[]{R.layout.card_placeholder_full_screen};
        sIncludes.setIncludes(1, includedLayoutNames, includedIndexes, includedLayoutIds);

        sViewsWithIds = null;
    }

    public FragmentSurveyOverviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree into an 8-element array using the include
        // table. The private constructor then assigns each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    /**
     * For a LiveData source only fieldId 0 counts as a change. It marks bit 8 so the next pass
     * re-reads the bottom bar flag and header icon. Returning true lets the base class schedule
     * that rebind, while any other id returns false and schedules nothing.
     */
    private boolean onLiveBottomBarOpenedFlag(@NonNull MutableLiveData<Boolean> viewModelBottomBarOpened, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 makes the next pass re-read the text resource id and reset the card text.
     */
    private boolean onLivePlaceHolderText(@NonNull LiveData<Integer> viewModelPlaceholderTextGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 makes the next pass re-read the type and recompute which of the placeholder card and
     * the scroll view is visible.
     */
    private boolean onLivePlaceHolderType(@NonNull LiveData<PlaceholderType> viewModelPlaceholderTypeGet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 makes the next pass re-read the flag that drives the swipe-refresh spinner.
     */
    private boolean onLiveViewModelPlaceHolderFlag(@NonNull MutableLiveData<Boolean> liveViewModelPlaceHolderFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 falls under mask 0xf0, so a screen-state change re-reads the surveys and asks
     * getScreenState again. The recycler is not rebound, because its mask 0xe0 lacks bit 16.
     */
    private boolean onLiveViewModelGetScreenState(@NonNull LiveData<Boolean> liveViewModelGetScreenState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 32 re-reads the survey list, fetches a new screen-state LiveData for it and rebinds the
     * recycler.
     */
    private boolean onLiveViewModelGetSurveys(@NonNull MediatorLiveData<List<Survey>> liveViewModelGetSurveys, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in the included placeholder also counts, since its own changes are flushed
        // only by executeBindingsOn at the end of executeBindings.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (placeholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 128 is enough, because every block mask in executeBindings includes
            // 0x80. The next pass therefore re-reads every value, re-registers all six observers
            // and installs the listeners.
            mDirtyFlags = 128;
        }
        placeholder.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateLiveDataRegistration calls in executeBindings: 0 text,
        // 1 type, 2 placeholder flag, 3 bottom bar, 4 screen state, 5 surveys. An unknown id
        // returns false.
        switch (localFieldId) {
            case 0:
                return this.onLivePlaceHolderText((LiveData<Integer>) object, fieldId);
            case 1:
                return this.onLivePlaceHolderType((LiveData<PlaceholderType>) object, fieldId);
            case 2:
                return this.onLiveViewModelPlaceHolderFlag((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return this.onLiveBottomBarOpenedFlag((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return this.onLiveViewModelGetScreenState((LiveData<Boolean>) object, fieldId);
            case 5:
                return this.onLiveViewModelGetSurveys((MediatorLiveData<List<Survey>>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card observes its own LiveData with the same owner as this
        // binding.
        placeholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onReloadClick(int sourceId) {
        // localize variables for thread safety
        SurveyOverviewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The view model can still be null when the pull to refresh fires before setViewModel;
        // the refresh is then dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The refresh gesture is answered only by resetting the placeholder; sourceId is not
            // consulted.
            viewModel.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        // localize variables for thread safety
        NavigationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A back tap is ignored with no view model or while the bottom bar is open. A null flag value
        // counts as false, as in the safeUnbox reads in executeBindings.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // viewModel.bottomBarOpenedFlag
            LiveData<Boolean> viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
            // viewModel.bottomBarOpenedFlag != null && !(viewModel.bottomBarOpenedFlag.getValue())
            if (viewModelBottomBarOpenedFlag != null && !ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlag.getValue())) {

                // Example: a flag value of null or false reaches this call, while true, as when
                // the bottom bar is open, skips the reset.
                viewModel.resetScreen();
            }
        }
    }

    public void setViewModel(@Nullable SurveyOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 64 is in every read mask, so a new view model, or null, fetches all six LiveData
            // sources again and moves their observers off the old model. With null, each
            // registration is dropped and the views fall back to defaults, for example placeholder
            // shown and list hidden.
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one synchronized step means a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        SurveyOverviewViewModel viewModel = mViewModel;
        // viewModel.placeholderText()
        LiveData<Integer> viewModelPlaceholderText = null;
        // viewModel.placeholderText().getValue()
        Integer viewModelPlaceholderTextGet = null;
        // viewModel.placeholderType()
        LiveData<PlaceholderType> viewModelPlaceholderType = null;
        // viewModel.placeholderType().getValue()
        PlaceholderType viewModelPlaceholderTypeGet = null;
        // viewModel.placeholderType().getValue() != PlaceholderType.DONT_SHOW
        boolean placeholderVisible = false;
        // viewModel.placeholderType().getValue() == PlaceholderType.DONT_SHOW
        boolean contentVisible = false;
        // viewModel.placeHolderFlag
        LiveData<Boolean> viewModelPlaceHolderFlag = null;
        // safeUnbox(viewModel.placeHolderFlag.getValue())
        boolean placeHolderFlagValue = false;
        // viewModel.bottomBarOpenedFlag
        LiveData<Boolean> viewModelBottomBarOpenedFlag = null;
        // safeUnbox(viewModel.bottomBarOpenedFlag.getValue())
        boolean bottomBarOpenedFlagValue = false;
        int iconLeftResId = 0;
        int iconLeftDescriptionResId = 0;
        // viewModel.getSurveys()
        LiveData<List<Survey>> viewModelGetSurveys = null;
        // viewModel.getSurveys().getValue()
        List<Survey> viewModelGetSurveysGetValue = null;
        // viewModel.getScreenState(viewModel.getSurveys().getValue())
        LiveData<Boolean> viewModelGetScreenState = null;
        // safeUnbox(viewModel.getScreenState(viewModel.getSurveys().getValue()).getValue())
        boolean screenStateValue = false;
        // viewModel.getIconColor()
        int viewModelIconColor = 0;
        // The same header overlay dimension is read twice: as a float for the placeholder
        // elevation and as int pixels for the spacer view height. Both stay 0 without a view
        // model.
        float overlayDimension = 0.0F;
        int overlayDimensionPixelSize = 0;

        // Mask 0xff covers bits 1 to 128, so any set bit means at least one value below must be
        // re-read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc0 covers view model or setup. These values come from plain getters, not
            // LiveData, so they refresh only when the view model is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        overlayDimension = viewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
                        overlayDimensionPixelSize = viewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
                        // read viewModel.getIconColor()
                        viewModelIconColor = viewModel.getIconColor();
                    }
            }
            if (((dirtyFlags & 0xc1L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.placeholderText()
                        viewModelPlaceholderText = viewModel.placeholderText();
                    }
                    // Slot 0 is re-registered even when the value is null, which drops any
                    // observer still attached to a previous view model's text LiveData.
                    updateLiveDataRegistration(0, viewModelPlaceholderText);


                    if (viewModelPlaceholderText != null) {
                        // read viewModel.placeholderText().getValue()
                        viewModelPlaceholderTextGet = viewModelPlaceholderText.getValue();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.placeholderType()
                        viewModelPlaceholderType = viewModel.placeholderType();
                    }
                    updateLiveDataRegistration(1, viewModelPlaceholderType);


                    if (viewModelPlaceholderType != null) {
                        // read viewModel.placeholderType().getValue()
                        viewModelPlaceholderTypeGet = viewModelPlaceholderType.getValue();
                    }

                    // A null type is not DONT_SHOW, so the placeholder shows and the scroll
                    // content hides until a type arrives. The two booleans are always opposite, so
                    // exactly one of the two views is visible.
                    placeholderVisible = viewModelPlaceholderTypeGet != PlaceholderType.DONT_SHOW;
                    contentVisible = viewModelPlaceholderTypeGet == PlaceholderType.DONT_SHOW;
            }
            if (((dirtyFlags & 0xc4L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.placeHolderFlag
                        viewModelPlaceHolderFlag = viewModel.placeHolderFlag;
                    }
                    updateLiveDataRegistration(2, viewModelPlaceHolderFlag);

                    // safeUnbox turns a null Boolean into false, so a missing flag stops the
                    // refresh spinner.
                    placeHolderFlagValue = ViewDataBinding.safeUnbox(viewModelPlaceHolderFlag != null ? viewModelPlaceHolderFlag.getValue() : null);
            }
            if (((dirtyFlags & 0xc8L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bottomBarOpenedFlag
                        viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
                    }
                    updateLiveDataRegistration(3, viewModelBottomBarOpenedFlag);

                    bottomBarOpenedFlagValue = ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlag != null ? viewModelBottomBarOpenedFlag.getValue() : null);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(bottomBarOpenedFlagValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                    }
                }
                // An open bar gives the calendar icon and description id 0. A closed or unknown
                // bar gives the back chevron with its back description. Example: value null
                // becomes false, which selects ic_chevron_left and
                // access_content_description_icon_back.
                iconLeftResId = bottomBarOpenedFlagValue ? R.drawable.ic_event_calendar : R.drawable.ic_chevron_left;
                iconLeftDescriptionResId = bottomBarOpenedFlagValue ? 0 : R.string.access_content_description_icon_back;
            }
            // Mask 0xf0 includes bit 16 as well as 32, 64 and 128, so either the list or its
            // screen state changing re-runs this whole block.
            if (((dirtyFlags & 0xf0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.getSurveys()
                        viewModelGetSurveys = viewModel.getSurveys();
                    }
                    updateLiveDataRegistration(5, viewModelGetSurveys);


                    if (viewModelGetSurveys != null) {
                        // read viewModel.getSurveys().getValue()
                        viewModelGetSurveysGetValue = viewModelGetSurveys.getValue();
                    }


                    if (viewModel != null) {
                        // read viewModel.getScreenState(viewModel.getSurveys().getValue())
                        viewModelGetScreenState = viewModel.getScreenState(viewModelGetSurveysGetValue);
                    }
                    updateLiveDataRegistration(4, viewModelGetScreenState);

                    // A null screen state unboxes to false before it reaches setLoading.
                    screenStateValue = ViewDataBinding.safeUnbox(viewModelGetScreenState != null ? viewModelGetScreenState.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // These run only in the setup pass (bit 128): both callbacks, the unselected state and
            // the fixed card icon are set once, since no later change touches them.
            CustomHeader.bindLeftIconClickRunnable(this.header, mCallback1);
            this.placeholder.setSelected(false);
            this.placeholder.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_exam_registration));
            this.swipeRefresh.setOnRefreshListener(mCallback2);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.header.setIconLeft(iconLeftResId);
            CustomHeader.bindLeftIconDescription(this.header, iconLeftDescriptionResId);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Tint, elevation and spacer height all come from the view model and become 0 when it
            // is null.
            this.placeholder.setTintColor(viewModelIconColor);
            this.placeholder.setElevation(overlayDimension);
            BindingAdapters.setHeight(this.mboundView5, overlayDimensionPixelSize);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null or 0 resource id clears the card text, so an unset text LiveData never
            // reaches getString with id 0; any other id is resolved against the root's resources.
            this.placeholder.setText(viewModelPlaceholderTextGet == null || viewModelPlaceholderTextGet == 0 ? null : getRoot().getResources().getString(viewModelPlaceholderTextGet));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            BindingAdapters.setVisible(this.placeholder.getRoot(), placeholderVisible);
            BindingAdapters.setVisible(this.scrollView, contentVisible);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            BindingAdapters.setLoading(this.progressBar, screenStateValue, false);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The list is rebound only for surveys, view model or setup changes (mask 0xe0), not
            // for screen-state-only changes. It receives null when no list is present.
            SurveyOverviewFragment.bindSurveys(this.recyclerView, viewModelGetSurveysGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Spinner state follows the placeholder flag, and null shows as not refreshing.
            this.swipeRefresh.setRefreshing(placeHolderFlagValue);
        }
        // Runs last so the card properties set above reach the card's views in this same pass.
        executeBindingsOn(placeholder);
    }

    private FragmentSurveyOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots used by updateLiveDataRegistration. Array slots 2, 4,
        // 3, 6 and 0 hold the header, scroll view, progress bar, recycler and swipe-refresh root.
        super(bindingComponent, root, 6
            , (CustomHeader) bindings[2]
            , (NestedScrollViewWithTransparentHeader) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.header.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.placeholder = (PlaceholderCardBinding) bindings[7];
        // Registers the card as a contained binding so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.placeholder);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new RunnableCallback(this, 2);
        mCallback2 = new RefreshCallback(this, 1);
        // Schedules the first full pass with bit 128, which attaches both callbacks and binds
        // every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false without touching any state.
        if (BR.viewModel == variableId) {
            setViewModel((SurveyOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
