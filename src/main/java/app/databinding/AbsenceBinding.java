/*
 * Binds the absence screen's views to an AbsenceViewModel. setViewModel and invalidateAll set bits
 * in mDirtyFlags and request a rebind, and executeBindings later reads those bits to pick which
 * groups of views to update. Eight LiveData sources are registered under local ids 0 to 7, and
 * each sets one bit from 0x1 to 0x80 through onFieldChange when it emits. Bit 0x100 marks a new
 * view model and 0x200 a full refresh. The included placeholder card binding is invalidated, given
 * the lifecycle owner and executed together with this one. The swipe layout, header and submit
 * button report back through three listener methods, which forward to the view model only when one
 * is set.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.ClickCallback;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import com.google.android.material.button.MaterialButton;
import com.velsazo.mijnstucommapp.models.absence.AbsenceReport;
import com.velsazo.mijnstucommapp.ui.screens.absence.AbsenceViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import androidx.appcompat.content.res.AppCompatResources;

public class AbsenceBinding extends AbsenceBindingBase implements RefreshCallback.Listener, RunnableCallback.Listener, ClickCallback.Listener {
    /**
     * Tells mapBindings that binding slot 1 holds an included placeholder layout whose binding
     * goes into slot 9; filled once in the static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id instead of by binding tag; they get slots 10 and 11 and are
     * passed to the base class but never bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Binding of the included placeholder card. Its bindings are driven from here: invalidated,
     * given the lifecycle owner and executed at the end of executeBindings.
     */
    @androidx.annotation.Nullable
    private final SearchCardBinding cardPlaceholder;
    // listeners
    @androidx.annotation.NonNull
    private final SwipeRefreshLayout.OnRefreshListener mCallback3;
    /**
     * Attached to the submit button only during a full (0x200) binding pass.
     */
    @androidx.annotation.NonNull
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Handed to the header as its left-icon click runnable during a full binding pass.
     */
    @androidx.annotation.NonNull
    private final Runnable mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 12-slot array, using sIncludes for the included card
     * and sViewsWithIds for the two id-only views.
     */
    public AbsenceBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    static
    {
        // Slot 1, the root RelativeLayout, contains the included layout; its binding is stored in
        // slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1,
                new String[]{"card_placeholder_full_screen_no_margin"},
                new int[]{9},
                new int[]{com.velsazo.fontys.R.layout.card_placeholder_full_screen_no_margin});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.velsazo.fontys.R.id.my_absence_card_container, 10);
        sViewsWithIds.put(com.velsazo.fontys.R.id.my_absence_card_title, 11);
    }

    //--------------------------------------------------------------------------------------------

    private AbsenceBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 8 is the number of local observable ids (0 to 7) that onFieldChange and
        // updateLiveDataRegistration use.
        super(bindingComponent, root, 8,
                (MaterialButton) bindings[8],
                (CustomHeader) bindings[2],
                (CardView) bindings[6],
                (LinearLayout) bindings[10],
                (ImageView) bindings[7],
                (TextView) bindings[11],
                (NestedScrollViewWithTransparentHeader) bindings[4],
                (ProgressBar) bindings[3],
                (SwipeRefreshLayout) bindings[0],
                (View) bindings[5]
        );
        // Clearing the tags that mapBindings used to find each view keeps them from being matched
        // again.
        this.btnSubmitAbsence.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Registering the included binding as contained links its rebinds to this binding.
        this.cardPlaceholder = (SearchCardBinding) bindings[9];
        setContainedBinding(this.cardPlaceholder);
        this.myAbsenceCard.setTag(null);
        this.myAbsenceLogo.setTag(null);
        this.layoutScroller.setTag(null);
        this.pbAbsence.setTag(null);
        this.srlAbsence.setTag(null);
        this.topSpacer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new RefreshCallback(this, 1);
        // The numbers 1, 2 and 3 are the source ids each callback passes back to its listener
        // method.
        this.mCallback2 = new RunnableCallback(this, 2);
        this.mCallback4 = new ClickCallback(this, 3);
        // Sets the full-refresh bit, so the first executeBindings applies every view, listener and
        // adapter.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if any local dirty bit is set or if the included card still has its
        // own pending bindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x200 lies inside every mask tested in executeBindings, so
            // one full pass covers all earlier bits.
            mDirtyFlags = 0x200L;
        }
        cardPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false so the caller knows
        // it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((AbsenceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Each local id maps to the LiveData registered under it in executeBindings. Id 0 is the
        // call-in visibility, 1 the display state, 2 the placeholder visibility, 3
        // placeHolderFlag, 4 bottomBarOpenedFlag, 5 absenceReport, 6 loadingFlag and 7 the loading
        // state. Each handler sets one dirty bit.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelCallInVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelDisplayState((androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.ui.screens.absence.AbsenceViewModel.AbsenceState>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelHasNotice((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelRefreshFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelAbsenceReport((androidx.lifecycle.MediatorLiveData<com.velsazo.mijnstucommapp.models.absence.AbsenceReport>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelLoadingFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelIsFabVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelDisplayState(androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.ui.screens.absence.AbsenceViewModel.AbsenceState> ViewModelDisplayState, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Only that case marks the binding dirty
        // and returns true so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCallInVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCallInVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHasNotice(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelHasNotice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRefreshFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRefreshFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAbsenceReport(androidx.lifecycle.MediatorLiveData<com.velsazo.mijnstucommapp.models.absence.AbsenceReport> ViewModelAbsenceReport, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included card gets the same owner so LiveData it observes is tied to the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        cardPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelIsFabVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFabVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onReloadClick(int callbackArg_0) {

        // Reads the field into a local once so a concurrent setViewModel cannot change it between
        // the null check and the call.
        AbsenceViewModel viewModel = mViewModel;

        boolean viewModelNull = (viewModel) != (null);
        if (viewModelNull) {

            viewModel.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        // Reads the view model into a local once so the null check and the later use see the same
        // object.
        AbsenceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // read viewModel.bottomBarOpenedFlag
            LiveData<Boolean> viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
            // A missing value counts as false. Reset happens only when the
            // bottom bar is not open.
            if (viewModelBottomBarOpenedFlag != null && !ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlag.getValue())) {
                viewModel.resetScreen();
            }
        }
    }

    @Override
    public final void onViewClick(int sourceId, @Nullable View callbackArg_0) {

        AbsenceViewModel viewModel = mViewModel;

        boolean viewModelNull = (viewModel) != (null);
        if (viewModelNull) {

            // With no view model set, the click is silently dropped.
            viewModel.showReportDialog();
        }
    }

    public void setViewModel(@Nullable AbsenceViewModel viewModel) {
        // Only 0x100 is raised here. Every block in executeBindings that reads from the view model
        // includes 0x100 in its mask, so all of them rerun on the next pass.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the flags under the lock, then binds outside it; bits set during
            // binding wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AbsenceViewModel viewModel = this.mViewModel;
        int topSpacerHeight;
        int cardPlaceholderTopMargin;
        int logoColor;
        Integer displayStateTitle;
        Drawable placeholderIcon;
        boolean hasDisplayStateTitle;
        // visibility of the submit button and the absence card
        int absenceVisibility;
        int headerIconLeft;
        int headerIconLeftDescription;
        Integer displayStateTint;
        int submitButtonColor;
        boolean layoutScrollerVisible;
        boolean cardPlaceholderVisible;
        boolean isRefreshing;
        boolean isLoading;

        // 0x3FF covers every tracked bit, 0x1 through 0x200. If none is set, the else branch gives
        // every local a default, although no apply block below runs in that case.
        if ((dirtyFlags & 0x3FFL) != 0) {

            // Dimensions and icon colour depend only on the view model itself, so they are read on
            // a new view model or a full refresh. With a null view model they fall back to 0.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                topSpacerHeight = viewModel.getDimensionPixelSize(com.velsazo.fontys.R.dimen.header_large_transparent_header_overlay);
                cardPlaceholderTopMargin = viewModel.getDimensionPixelSize(com.velsazo.fontys.R.dimen.zero_dp);
                logoColor = viewModel.getIconColor();
            } else {
                topSpacerHeight = 0;
                cardPlaceholderTopMargin = 0;
                logoColor = 0;
            }
            // 0x307 is the display state plus the two visibility LiveData that are derived from
            // it, with 0x100 and 0x200 included.
            if ((dirtyFlags & 0x307L) != 0) {

                // read viewModel.displayState
                LiveData<AbsenceViewModel.AbsenceState> viewModelDisplayState = viewModel != null ? viewModel.getDisplayState() : null;
                // Re-registering under id 1 on every pass swaps the observer over to whatever
                // LiveData the current view model returns.
                updateLiveDataRegistration(1, viewModelDisplayState);

                // read viewModel.displayState.getValue()
                AbsenceViewModel.AbsenceState displayState = viewModelDisplayState != null ? viewModelDisplayState.getValue() : null;
                // The placeholder visibility LiveData is rebuilt from the current state. It is
                // registered under id 2, so its emissions set 0x4.
                if ((dirtyFlags & 0x306L) != 0) {

                    // A null display state counts as shown, because null is not DONT_SHOW.
                    boolean isShown = displayState != AbsenceViewModel.AbsenceState.DONT_SHOW;
                    LiveData<Boolean> viewModelPlaceholderVisible = viewModel != null ? viewModel.visibleWhen(isShown) : null;
                    updateLiveDataRegistration(2, viewModelPlaceholderVisible);

                    // safeUnbox turns a null value into false, so the card stays hidden until the
                    // LiveData has a value.
                    cardPlaceholderVisible = ViewDataBinding.safeUnbox(viewModelPlaceholderVisible != null ? viewModelPlaceholderVisible.getValue() : null);
                } else {
                    cardPlaceholderVisible = false;
                }
                if ((dirtyFlags & 0x302L) != 0) {

                    // displayState == CALLED_IN_SICK
                    boolean isCalledInSick = displayState == AbsenceViewModel.AbsenceState.CALLED_IN_SICK;
                    if ((dirtyFlags & 0x302L) != 0) {
                        if (isCalledInSick) {
                            // The 0x400 and 0x800 branch bits are set only on the local copy, not
                            // on mDirtyFlags.
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    // Both values are resource ids. The title takes getSubTitleRes and the tint
                    // takes getTitleRes, and both are null when there is no state.
                    if (displayState != null) {
                        displayStateTitle = displayState.getSubTitleRes();
                        displayStateTint = displayState.getTitleRes();
                    } else {
                        displayStateTitle = null;
                        displayStateTint = null;
                    }
                    // Example: CALLED_IN_SICK selects ic_sick; every other state, including null,
                    // selects ic_absence.
                    placeholderIcon = isCalledInSick
                            ? AppCompatResources.getDrawable(getRoot().getContext(), com.velsazo.fontys.R.drawable.ic_sick)
                            : AppCompatResources.getDrawable(getRoot().getContext(), com.velsazo.fontys.R.drawable.ic_absence);
                    hasDisplayStateTitle = displayStateTitle != null;
                    if ((dirtyFlags & 0x302L) != 0) {
                        if (hasDisplayStateTitle) {
                            // This local bit is what later allows the string lookup. It is only
                            // set when the id is non-null, so safeUnbox never has to turn a null
                            // id into 0.
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    displayStateTitle = null;
                    placeholderIcon = null;
                    hasDisplayStateTitle = false;
                    displayStateTint = null;
                }
                // 0x303 is the call-in visibility bit plus the display state.
                if ((dirtyFlags & 0x303L) != 0) {

                    // displayState == DONT_SHOW
                    boolean isDontShow = displayState == AbsenceViewModel.AbsenceState.DONT_SHOW;
                    if ((dirtyFlags & 0x302L) != 0) {
                        if (isDontShow) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // Registered under id 0, so changes to this derived LiveData set 0x1.
                    LiveData<Boolean> viewModelCallInVisible = viewModel != null ? viewModel.visibleWhen(isDontShow) : null;
                    updateLiveDataRegistration(0, viewModelCallInVisible);

                    layoutScrollerVisible = ViewDataBinding.safeUnbox(viewModelCallInVisible != null ? viewModelCallInVisible.getValue() : null);
                    // The submit button and absence card are VISIBLE only in the DONT_SHOW state.
                    // Example: CALLED_IN_SICK with bit 0x2 set gives GONE. The value is applied
                    // only under mask 0x302.
                    if ((dirtyFlags & 0x302L) != 0 && !isDontShow) {
                        absenceVisibility = android.view.View.GONE;
                    } else {
                        absenceVisibility = android.view.View.VISIBLE;
                    }
                } else {
                    layoutScrollerVisible = false;
                    absenceVisibility = 0;
                }
            } else {
                layoutScrollerVisible = false;
                absenceVisibility = 0;
                cardPlaceholderVisible = false;
                displayStateTitle = null;
                placeholderIcon = null;
                hasDisplayStateTitle = false;
                displayStateTint = null;
            }
            // placeHolderFlag is registered under id 3 and drives the swipe layout's refreshing
            // spinner.
            if ((dirtyFlags & 0x308L) != 0) {

                // read viewModel.placeHolderFlag
                LiveData<Boolean> viewModelPlaceHolderFlag = viewModel != null ? viewModel.placeHolderFlag : null;
                updateLiveDataRegistration(3, viewModelPlaceHolderFlag);

                // A null flag value counts as not refreshing.
                isRefreshing = ViewDataBinding.safeUnbox(viewModelPlaceHolderFlag != null ? viewModelPlaceHolderFlag.getValue() : null);
            } else {
                isRefreshing = false;
            }
            // bottomBarOpenedFlag is registered under id 4 and decides the header's left icon.
            if ((dirtyFlags & 0x310L) != 0) {

                // read viewModel.bottomBarOpenedFlag
                LiveData<Boolean> viewModelBottomBarOpenedFlag = viewModel != null ? viewModel.bottomBarOpenedFlag : null;
                updateLiveDataRegistration(4, viewModelBottomBarOpenedFlag);

                boolean viewModelBottomBarOpenedFlagGetValueBoolean = ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlag != null ? viewModelBottomBarOpenedFlag.getValue() : null);
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModelBottomBarOpenedFlagGetValueBoolean) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                // Open bar: ic_absence with description 0. Closed bar: ic_chevron_left with the
                // back content description.
                headerIconLeftDescription = viewModelBottomBarOpenedFlagGetValueBoolean ? 0 : com.velsazo.fontys.R.string.access_content_description_icon_back;
                headerIconLeft = viewModelBottomBarOpenedFlagGetValueBoolean ? com.velsazo.fontys.R.drawable.ic_absence : com.velsazo.fontys.R.drawable.ic_chevron_left;
            } else {
                headerIconLeftDescription = 0;
                headerIconLeft = 0;
            }
            // 0x3A0 covers the report (0x20) and the loading state derived from it (0x80).
            if ((dirtyFlags & 0x3A0L) != 0) {

                // read viewModel.absenceReport
                LiveData<AbsenceReport> viewModelAbsenceReport = viewModel != null ? viewModel.absenceReport : null;
                updateLiveDataRegistration(5, viewModelAbsenceReport);

                AbsenceReport absenceReport = viewModelAbsenceReport != null ? viewModelAbsenceReport.getValue() : null;
                // The loading-state LiveData depends on the current report value, so it is fetched
                // again after each report change and registered under id 7.
                LiveData<Boolean> viewModelLoadingState = viewModel != null ? viewModel.getLoadingState(absenceReport) : null;
                updateLiveDataRegistration(7, viewModelLoadingState);

                // A missing loading value counts as not loading.
                isLoading = ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.getValue() : null);
            } else {
                isLoading = false;
            }
            // loadingFlag is registered under id 6; it only selects the submit button tint.
            if ((dirtyFlags & 0x340L) != 0) {

                // read viewModel.loadingFlag
                LiveData<Boolean> viewModelLoadingFlag = viewModel != null ? viewModel.loadingFlag : null;
                updateLiveDataRegistration(6, viewModelLoadingFlag);

                boolean viewModelLoadingFlagGetValueBoolean = ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? viewModelLoadingFlag.getValue() : null);
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModelLoadingFlagGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // Example: loadingFlag true gives disabled_gray; false or null gives result_blue.
                submitButtonColor = viewModelLoadingFlagGetValueBoolean ? com.velsazo.fontys.R.color.disabled_gray : com.velsazo.fontys.R.color.result_blue;
            } else {
                submitButtonColor = 0;
            }
        } else {
            layoutScrollerVisible = false;
            isLoading = false;
            displayStateTint = null;
            topSpacerHeight = 0;
            cardPlaceholderTopMargin = 0;
            cardPlaceholderVisible = false;
            absenceVisibility = 0;
            submitButtonColor = 0;
            displayStateTitle = null;
            isRefreshing = false;
            placeholderIcon = null;
            hasDisplayStateTitle = false;
            headerIconLeft = 0;
            logoColor = 0;
            headerIconLeftDescription = 0;
        }
        String displayStateTitleText;
        if ((dirtyFlags & 0x8000L) != 0) {
            // Runs only when the title resource id was non-null, as marked by 0x8000.
            displayStateTitleText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(displayStateTitle));
        } else {
            displayStateTitleText = null;
        }
        // The hint is the resolved title string when the state has one, and null otherwise.
        String placeholderHint = (dirtyFlags & 0x302L) != 0 && hasDisplayStateTitle ? displayStateTitleText : null;
        // Listeners, the header runnable and the card's checked state are set only during a full
        // refresh; later partial passes leave them in place.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnSubmitAbsence.setOnClickListener(mCallback4);
            CustomHeader.bindLeftIconClickRunnable(this.header, mCallback2);
            cardPlaceholder.setChecked(Boolean.TRUE);
            this.srlAbsence.setOnRefreshListener(mCallback3);
        }
        // Views that depend on the display state are updated together whenever the state, the view
        // model or a full refresh is flagged.
        if ((dirtyFlags & 0x302L) != 0) {

            this.btnSubmitAbsence.setVisibility(absenceVisibility);
            cardPlaceholder.setIcon(placeholderIcon);
            cardPlaceholder.setTint(displayStateTint);
            cardPlaceholder.setHint(placeholderHint);
            this.myAbsenceCard.setVisibility(absenceVisibility);
        }
        // The tint follows loadingFlag.
        if ((dirtyFlags & 0x340L) != 0) {

            BindingAdapters.setMaterialButtonTint(this.btnSubmitAbsence, submitButtonColor);
        }
        // The header icon and its content description always change together, so the back
        // description goes away when the absence icon is shown.
        if ((dirtyFlags & 0x310L) != 0) {

            this.header.setIconLeft(headerIconLeft);
            CustomHeader.bindLeftIconDescription(this.header, headerIconLeftDescription);
        }
        // View-model-level values: card top margin, logo tint and spacer height.
        if ((dirtyFlags & 0x300L) != 0) {

            BindingAdapters.setMarginTop(cardPlaceholder.getRoot(), cardPlaceholderTopMargin);
            BindingAdapters.setImageTint(this.myAbsenceLogo, logoColor, false);
            BindingAdapters.setHeight(this.topSpacer, topSpacerHeight);
        }
        // Placeholder card visibility follows the id 2 LiveData.
        if ((dirtyFlags & 0x306L) != 0) {

            BindingAdapters.setVisible(cardPlaceholder.getRoot(), cardPlaceholderVisible);
        }
        // The scroller is shown only when the call-in visibility LiveData gives true.
        if ((dirtyFlags & 0x303L) != 0) {

            BindingAdapters.setVisible(this.layoutScroller, layoutScrollerVisible);
        }
        // The progress bar follows the id 7 loading state.
        if ((dirtyFlags & 0x3A0L) != 0) {

            BindingAdapters.setLoading(this.pbAbsence, isLoading, false);
        }
        // Drives the pull-to-refresh spinner from placeHolderFlag.
        if ((dirtyFlags & 0x308L) != 0) {

            this.srlAbsence.setRefreshing(isRefreshing);
        }

        // Runs the included card's pending bindings in this same pass so its icon, tint and hint
        // appear together with this layout.
        ViewDataBinding.executeBindingsOn(cardPlaceholder);
    }

}
