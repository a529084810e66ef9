/*
 * Binds a student card overview screen to a StudentCardViewModel through the data binding runtime.
 * The binding observes LiveData from the view model in slots 0 to 14, and each change sets the
 * matching bit in dirtyFlags. Setting the view model sets bit 15 and invalidateAll sets bit 16.
 * The runtime then calls executeBindings, which re-reads only the values whose bits are set and
 * pushes them into the header, tabs, card, list, progress bar, swipe refresh and the two included
 * placeholder bindings. The two callback objects built in the constructor report back through
 * onReloadClick and onActionClick, which call into the view model. The constructor ends with
 * invalidateAll so the first pass binds everything, including the one-time listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.user.CardsResponse;
import com.velsazo.mijnstucommapp.models.user.StudentCardStudyProgram;
import com.velsazo.mijnstucommapp.ui.screens.student_card.StudentCardViewModel;
import com.velsazo.mijnstucommapp.ui.screens.student_card.main.StudentCardOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.student_card.main.StudentCardPageIndicator;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import java.util.List;

/**
 * Extends StudentCardBinding4, which receives the views cast from the mapped bindings array and
 * holds the viewModel field. This class also acts as listener for both callback objects.
 */
public class StudentCardOverviewBinding extends StudentCardBinding4 implements RunnableCallback.Listener, RefreshCallback.Listener {

    /**
     * Tells mapBindings which slots host include tags, so it can inflate and bind the included
     * layouts into the same array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are fifteen slots in all. Parent view 3 hosts the full-screen placeholder include,
        // stored at slot 14, and parent view 6 hosts the card placeholder include, stored at slot
        // 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3, new String[]{"card_placeholder_full_screen"}, new int[]{14}, new int[]{R.layout.card_placeholder_full_screen});
        sIncludes.setIncludes(6, new String[]{"card_placeholder"}, new int[]{13}, new int[]{R.layout.card_placeholder});
        // Null means no view is located by id alone; every view used here comes from a tagged
        // slot.
        sViewsWithIds = null;
    }

    /**
     * Included binding for the full-screen placeholder; hasPendingBindings, invalidateAll,
     * setLifecycleOwner and executeBindings forward to it.
     */
    private final PlaceholderCardBinding cardPlaceholderFullScreenBinding;
    private final CardContentBinding cardPlaceholderBinding;
    private final LinearLayout tabContainer2;
    private final LinearLayout placeholderContainer;
    /**
     * Created once with source id 2 and attached to the header's left icon only on a full-rebind
     * pass.
     */
    private final Runnable leftIconClickRunnable;
    /**
     * Created once with source id 1 and attached to swipeRefresh only on a full-rebind pass.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bits 0 to 14 track the observed LiveData slots, bit 15 the view model and bit 16 a full
     * rebind. The initial -1 is overwritten by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public StudentCardOverviewBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the tagged views under view into a 15-entry array, inflating the
        // includes described by sIncludes, then hands the array to the private constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private StudentCardOverviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Array positions are fixed by the layout's tags, so any change to that tagging must keep
        // these indices and casts in step.
        super(bindingComponent, view, 15, (CustomHeader) bindings[1], (LinearLayout) bindings[10], (CardView) bindings[5], (FrameLayout) bindings[8], (NestedScrollViewWithTransparentHeader) bindings[2], (ProgressBar) bindings[12], (StudentCardPageIndicator) bindings[11], (RecyclerView) bindings[9], (SwipeRefreshLayout) bindings[0], (TabLayout) bindings[7], (View) bindings[4]);
        // Tags served only to find the views during mapBindings, so they are cleared once the
        // views are held in fields.
        this.header.setTag(null);
        this.tabContainer.setTag(null);
        this.card.setTag(null);
        this.contentFrame.setTag(null);
        this.tabContainer2 = (LinearLayout) bindings[3];
        this.tabContainer2.setTag(null);
        this.cardPlaceholderFullScreenBinding = (PlaceholderCardBinding) bindings[14];
        // Registering the included binding ties its rebind scheduling and lifecycle to this
        // binding.
        setContainedBinding(this.cardPlaceholderFullScreenBinding);
        this.placeholderContainer = (LinearLayout) bindings[6];
        this.placeholderContainer.setTag(null);
        this.cardPlaceholderBinding = (CardContentBinding) bindings[13];
        setContainedBinding(this.cardPlaceholderBinding);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.programIndexIndicator.setTag(null);
        this.programRecyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.menuTabs.setTag(null);
        this.divider.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        this.leftIconClickRunnable = new RunnableCallback(this, 2);
        this.refreshListener = new RefreshCallback(this, 1);
        // Marks everything dirty so the first executeBindings pass installs listeners and reads
        // every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The own bits are read under the same lock the writers use. The included bindings are
        // asked afterwards, and pending work in any of the three returns true.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (cardPlaceholderBinding.hasPendingBindings()) {
            return true;
        }
        if (cardPlaceholderFullScreenBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every section mask in executeBindings except the two derived
            // branch bits, so setting it alone runs all sections. The section guarded by 0x10000
            // alone, which installs listeners and fixed icons, runs only on this path.
            dirtyFlags = 65536;
        }
        // The included bindings must be invalidated as well; otherwise their own values would not
        // be re-applied.
        cardPlaceholderBinding.invalidateAll();
        cardPlaceholderFullScreenBinding.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData observers inside both included bindings follow the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardPlaceholderBinding.setLifecycleOwner(lifecycleOwner);
        cardPlaceholderFullScreenBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n maps to dirty bit 1 << n in the handlers below. Any other slot is ignored and
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoadingLiveData((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeIsRefreshingLiveData((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeIsRefreshingState((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeIsLoadingState((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeIsOverlayLiveData((LiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeIsEmptyState((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeButtonVisibleLiveData((LiveData<Boolean>) object, fieldId);
            case 7:
                return onChangeDialogStateLiveData((LiveData<StudentCardViewModel.DataStatus>) object, fieldId);
            case 8:
                return onChangeStudyProgramsLiveData((LiveData<List<StudentCardStudyProgram>>) object, fieldId);
            case 9:
                return onChangePageIndexLiveData((LiveData<Integer>) object, fieldId);
            case 10:
                return onChangeTabCountLiveData((LiveData<Integer>) object, fieldId);
            case 11:
                return onChangeIsContentLiveData((LiveData<Boolean>) object, fieldId);
            case 12:
                return onChangeHasErrorLiveData((LiveData<Boolean>) object, fieldId);
            case 13:
                return onChangeIsPrimaryLiveData((LiveData<Boolean>) object, fieldId);
            case 14:
                return onChangeCardsResponseLiveData((MediatorLiveData<CardsResponse>) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 is the whole-value change a LiveData reports. Only then is the bit set, and
     * returning true makes the runtime schedule a rebind. Every handler below repeats this with
     * its own bit.
     */
    private boolean onChangeIsLoadingLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRefreshingLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsRefreshingState(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsLoadingState(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 watches the LiveData derived from the tabs flag in slot 0, not the flag itself.
     */
    private boolean onChangeIsOverlayLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmptyState(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonVisibleLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 128 feeds the card visibility chain rather than updating a view directly.
     */
    private boolean onChangeDialogStateLiveData(LiveData<StudentCardViewModel.DataStatus> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 256 reruns the section that refreshes both the page indicator and the program list.
     */
    private boolean onChangeStudyProgramsLiveData(LiveData<List<StudentCardStudyProgram>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePageIndexLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTabCountLiveData(LiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsContentLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasErrorLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsPrimaryLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16384 reruns the section that derives the placeholder-visibility LiveData from the new
     * response.
     */
    private boolean onChangeCardsResponseLiveData(MediatorLiveData<CardsResponse> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onReloadClick(int sourceId) {
        // sourceId is ignored, and with no view model the click does nothing.
        final StudentCardViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        // sourceId is ignored, and with no view model the click is dropped.
        final NavigationViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Only resets when the current screen is not the root. A LiveData that has never
            // been set counts as false.
            final LiveData<Boolean> isRootScreen = viewModel.bottomBarOpenedFlag;
            if (isRootScreen != null) {
                if (!ViewDataBinding.safeUnbox(isRootScreen.getValue())) {
                    viewModel.resetScreen();
                }
            }
        }
    }

    /**
     * Bit 15 reruns every section that reads from the view model. notifyPropertyChanged informs
     * observers of this binding, and requestRebind schedules the pass.
     */
    public void setViewModel(StudentCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 32768;
        }
        // 63 is the variable id of viewModel
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change arriving mid-pass sets its bit again
        // in the field and triggers another pass instead of being lost. In this class, bits above
        // 16 are set only on this local copy, as per-pass notes of which way a condition went.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int indicatorTint = 0;
        int backIcon = 0;
        int descriptionRes = 0;
        int tabCoutValue = 0;
        Integer tabCardCountValue = null;
        boolean tabVisible = false;
        boolean hasMultipleTabs = false;
        boolean isEmptyStatus = false;
        boolean contentFrameVisible = false;
        boolean placeholderVisible = false;
        List<StudentCardStudyProgram> programs = null;
        int headerHeightTransparentList = 0;
        Integer tabCardCountValue2 = null;
        int backgroundColor = 0;
        boolean refreshing = false;
        boolean b3 = false;
        boolean progressVisible = false;
        boolean cardVisibleByProgrammes = false;
        LiveData<StudentCardViewModel.DataStatus> dataStatusData = null;
        StudentCardViewModel.DataStatus dataStatus = null;
        boolean statusDontShow = false;
        boolean cardVisibleByStatus = false;
        boolean statusOneTab = false;
        boolean cardVisible = false;

        StudentCardViewModel viewModel = this.viewModel;
        // True when any of bits 0 to 16 is set. The derived bits tested after this block depend on
        // values computed inside it.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Runs for bit 0 (the tabs flag) or bit 4 (the derived LiveData), or for the
            // view-model and full-rebind bits. A null or unset flag counts as false.
            if ((dirtyFlags & 0x18011L) != 0) {

                LiveData<Boolean> tabsEnabledData = null;
                if (viewModel != null) {
                    tabsEnabledData = viewModel.getTabsVisible();
                }
                updateLiveDataRegistration(0, tabsEnabledData);

                final boolean tabsEnabled = safeUnbox(tabsEnabledData != null ? tabsEnabledData.getValue() : null);
                // observeLoadingVisible is called with the current flag and may return a different
                // LiveData each time. Re-registering slot 4 moves the observer to whatever
                // instance is returned, so a change in slot 0 re-derives slot 4.
                LiveData<Boolean> tabContainerVisibleLiveData = viewModel != null ? viewModel.observeLoadingVisible(tabsEnabled) : null;
                updateLiveDataRegistration(4, tabContainerVisibleLiveData);
                tabVisible = safeUnbox(tabContainerVisibleLiveData != null ? tabContainerVisibleLiveData.getValue() : null);
            }

            if ((dirtyFlags & 0x18002L) != 0) {
                // For example, a value of true gives a height of -2, while false or unset gives
                // -1.
                final LiveData<Boolean> cardWrapsContentData = viewModel != null ? viewModel.observeTabIndex() : null;
                updateLiveDataRegistration(1, cardWrapsContentData);
                final Boolean tabCardVisibleLiveData = cardWrapsContentData != null ? cardWrapsContentData.getValue() : null;
                final boolean tabCardVisibleBool = safeUnbox(tabCardVisibleLiveData);

                if ((dirtyFlags & 0x18002L) != 0) {
                    if (tabCardVisibleBool) {
                        dirtyFlags |= 16777216;
                    } else {
                        dirtyFlags |= 8388608;
                    }
                }

                // -2 is WRAP_CONTENT, -1 is MATCH_PARENT
                if (tabCardVisibleBool) tabCoutValue = -2;
                else tabCoutValue = -1;
            }

            // These are plain getters rather than LiveData, so they refresh only when the view
            // model changes or on a full rebind. With no view model all three stay 0.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                headerHeightTransparentList = viewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
                indicatorTint = viewModel.getPageIndexIndicatorColor();
                backgroundColor = viewModel.getHeaderBackgroundColor();
            }

            // hasMultipleTabs is read directly, not observed, and null counts as false. Bit 18
            // records true and bit 17 records false; bit 17 is what lets the DONT_SHOW check below
            // run.
            if ((dirtyFlags & 0x18080L) != 0) {
                hasMultipleTabs = safeUnbox(viewModel != null ? viewModel.hasMultipleTabs() : null);

                if ((dirtyFlags & 0x18080L) != 0) {
                    if (hasMultipleTabs) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
            }

            // Slot 2 observes the view model's refreshing field; its value drives swipeRefresh
            // near the end of the pass.
            if ((dirtyFlags & 0x18004L) != 0) {

                MutableLiveData<Boolean> isRefreshingData = null;
                if (viewModel != null) {
                    isRefreshingData = viewModel.refreshing;
                }
                updateLiveDataRegistration(2, isRefreshingData);
                refreshing = safeUnbox(isRefreshingData != null ? isRefreshingData.getValue() : null);
            }

            // Slot 3 is the same bottomBarOpenedFlag that onActionClick consults. True selects the
            // identification icon with description 0, and false selects the back chevron with the
            // back content description.
            if ((dirtyFlags & 0x18008L) != 0) {

                final MutableLiveData<Boolean> isRootScreenData = viewModel != null ? viewModel.bottomBarOpenedFlag : null;
                updateLiveDataRegistration(3, isRootScreenData);
                final Boolean isRootScreenVal = isRootScreenData != null ? isRootScreenData.getValue() : null;
                final boolean isRootScreen = safeUnbox(isRootScreenVal);

                if ((dirtyFlags & 0x18008L) != 0) {
                    if (isRootScreen) {
                        dirtyFlags |= 4194304;
                        dirtyFlags |= 67108864;
                    } else {
                        dirtyFlags |= 2097152;
                        dirtyFlags |= 33554432;
                    }
                }

                if (isRootScreen) backIcon = R.drawable.ic_person_identification;
                else backIcon = R.drawable.ic_chevron_left;
                if (isRootScreen) descriptionRes = 0;
                else descriptionRes = R.string.access_content_description_icon_back;

            }

            // Slot 5 observes loadingFlag, which drives the progress bar.
            if ((dirtyFlags & 0x18020L) != 0) {
                final MutableLiveData<Boolean> isProgressVisible = viewModel != null ? viewModel.loadingFlag : null;
                updateLiveDataRegistration(5, isProgressVisible);
                final Boolean isProgressVisibleVal = isProgressVisible != null ? isProgressVisible.getValue() : null;
                progressVisible = safeUnbox(isProgressVisibleVal);
            }

            // observeTabIndex is registered a second time, separately from slot 1, so list
            // visibility and card height update on different bits.
            if ((dirtyFlags & 0x18040L) != 0) {
                final LiveData<Boolean> observeTabIndex = viewModel != null ? viewModel.observeTabIndex() : null;
                updateLiveDataRegistration(6, observeTabIndex);
                b3 = safeUnbox(observeTabIndex != null ? observeTabIndex.getValue() : null);
            }

            // The list stays null until the LiveData has a value, and it is passed on unchanged.
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<List<StudentCardStudyProgram>> programmesLiveData = null;
                if (viewModel != null) {
                    programmesLiveData = viewModel.getProgrammesLiveData();
                }
                updateLiveDataRegistration(8, programmesLiveData);
                programs = programmesLiveData != null ? programmesLiveData.getValue() : null;
            }

            // Kept as a boxed Integer so an unset value stays null when it reaches the full-screen
            // placeholder.
            if ((dirtyFlags & 0x18200L) != 0) {
                final LiveData<Integer> placeholderText = viewModel != null ? viewModel.getPlaceholderText() : null;
                updateLiveDataRegistration(9, placeholderText);
                tabCardCountValue2 = placeholderText != null ? placeholderText.getValue() : null;
            }

            // Kept boxed so an unset value yields a null title below instead of a resource lookup.
            if ((dirtyFlags & 0x18400L) != 0) {
                final LiveData<Integer> tabMessageLiveData = viewModel != null ? viewModel.getTabMessageLiveData() : null;
                updateLiveDataRegistration(10, tabMessageLiveData);
                tabCardCountValue = tabMessageLiveData != null ? tabMessageLiveData.getValue() : null;
            }

            // For example, if getContentVisible2 is true the placeholder is shown and contentFrame
            // hidden; if it is false or unset, contentFrame is shown and the placeholder hidden.
            if ((dirtyFlags & 0x19000L) != 0) {
                final LiveData<Boolean> placeholderVisibleData = viewModel != null ? viewModel.getContentVisible2() : null;
                updateLiveDataRegistration(12, placeholderVisibleData);
                placeholderVisible = safeUnbox(placeholderVisibleData != null ? placeholderVisibleData.getValue() : null);
                contentFrameVisible = safeUnbox(!placeholderVisible);
            }

            if ((dirtyFlags & 0x1a000L) != 0) {
                final LiveData<Boolean> isEmptyStateData = viewModel != null ? viewModel.isEmptyState() : null;
                updateLiveDataRegistration(13, isEmptyStateData);
                isEmptyStatus = safeUnbox(isEmptyStateData != null ? isEmptyStateData.getValue() : null);
            }

            // Runs on a new response (slot 14) or a change in the derived LiveData (slot 11).
            // observePlaceholderVisible is called with the current response, and slot 11 is
            // re-registered to what it returns.
            if ((dirtyFlags & 0x1c800L) != 0) {

                final MediatorLiveData<CardsResponse> cardsResponseData = viewModel != null ? viewModel.cardsResponse : null;
                updateLiveDataRegistration(14, cardsResponseData);

                final CardsResponse data = cardsResponseData != null ? cardsResponseData.getValue() : null;
                final LiveData<Boolean> cardVisibleData = viewModel != null ? viewModel.observePlaceholderVisible(data) : null;
                updateLiveDataRegistration(11, cardVisibleData);

                // The value is inverted, so true hides rootLayout. Null unboxes to false, so
                // rootLayout stays shown until the derived LiveData has a value.
                cardVisibleByProgrammes = safeUnbox(!safeUnbox(cardVisibleData != null ? cardVisibleData.getValue() : null));
            }
        }

        // Reached only when bit 17 was set above, meaning hasMultipleTabs is false; DataStatus is
        // not read when multiple tabs already decide the result.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (viewModel != null) {
                dataStatusData = viewModel.getDataStatus();
            }
            updateLiveDataRegistration(7, dataStatusData);
            if (dataStatusData != null) {
                dataStatus = dataStatusData.getValue();
            }
            statusDontShow = dataStatus == StudentCardViewModel.DataStatus.DONT_SHOW;
        }

        if ((dirtyFlags & 0x18080L) != 0) {
            // A short-circuit of hasMultipleTabs or status DONT_SHOW. The false branch sets bit
            // 19, which lets the ONE_TAB_HAS_DATA test run next.
            cardVisibleByStatus = hasMultipleTabs ? true : statusDontShow;

            if ((dirtyFlags & 0x18080L) != 0) {
                if (cardVisibleByStatus) {
                    dirtyFlags |= 1048576;
                } else {
                    dirtyFlags |= 524288;
                }
            }
        }

        // Reached only when both earlier conditions were false. For example, a single tab with
        // status ONE_TAB_HAS_DATA gives statusDontShow false, cardVisibleByStatus false and
        // statusOneTab true, so the card is shown.
        if ((dirtyFlags & 0x80000L) != 0) {
            if (viewModel != null) {
                dataStatusData = viewModel.getDataStatus();
            }
            updateLiveDataRegistration(7, dataStatusData);
            if (dataStatusData != null) {
                dataStatus = dataStatusData.getValue();
            }
            statusOneTab = dataStatus == StudentCardViewModel.DataStatus.ONE_TAB_HAS_DATA;
        }

        if ((dirtyFlags & 0x18080L) != 0) {
            // The card shows for multiple tabs, DONT_SHOW or ONE_TAB_HAS_DATA; any other status,
            // or none, on a single tab hides it.
            cardVisible = cardVisibleByStatus ? true : statusOneTab;
        }

        // Full-rebind only, so listeners, elevation and the fixed placeholder icons are set once
        // and not on every view-model change.
        if ((dirtyFlags & 0x10000L) != 0) {
            CustomHeader.bindLeftIconClickRunnable(header, leftIconClickRunnable);
            cardPlaceholderFullScreenBinding.setElevation(getRoot().getResources().getDimension(R.dimen.zero_dp));
            cardPlaceholderFullScreenBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_person_identification));
            cardPlaceholderBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_person_identification));
            swipeRefresh.setOnRefreshListener(refreshListener);
        }

        if ((dirtyFlags & 0x18008L) != 0) {
            // backIcon and descriptionRes stay in step because both come from the same
            // bottomBarOpenedFlag read.
            header.setIconLeft(backIcon);
            CustomHeader.bindLeftIconDescription(header, descriptionRes);
        }

        if ((dirtyFlags & 0x18011L) != 0) {
            BindingAdapters.setVisible(tabContainer, tabVisible);
        }

        if ((dirtyFlags & 0x18002L) != 0) {
            // Applies the -2 or -1 height chosen from the slot 1 value.
            BindingAdapters.setHeight(card, tabCoutValue);
        }

        if ((dirtyFlags & 0x18080L) != 0) {
            BindingAdapters.setVisible(card, cardVisible);
        }

        if ((dirtyFlags & 0x19000L) != 0) {
            BindingAdapters.setVisible(contentFrame, contentFrameVisible);
            BindingAdapters.setVisible(cardPlaceholderBinding.getRoot(), placeholderVisible);
        }

        // Colors and the divider height come from the getters above. The tab bar's visibility uses
        // hasMultipleTabs, whose wider mask guarantees it was computed whenever this section runs.
        if ((dirtyFlags & 0x18000L) != 0) {
            cardPlaceholderFullScreenBinding.setTintColor(backgroundColor);
            cardPlaceholderBinding.setBackgroundColor(backgroundColor);
            BindingAdapters.setIndicatorColor(menuTabs, indicatorTint);
            BindingAdapters.setVisible(menuTabs, hasMultipleTabs);
            BindingAdapters.setHeight(divider, headerHeightTransparentList);
        }

        if ((dirtyFlags & 0x18200L) != 0) {
            // Passes the slot 9 Integer through unchanged, including null.
            cardPlaceholderFullScreenBinding.setStrokeColor(tabCardCountValue2);
        }

        if ((dirtyFlags & 0x1a000L) != 0) {
            BindingAdapters.setVisible(cardPlaceholderFullScreenBinding.getRoot(), isEmptyStatus);
        }

        if ((dirtyFlags & 0x18400L) != 0) {
            // The Integer is used as a string resource id; an unset value gives a null title.
            cardPlaceholderBinding.setTitle(tabCardCountValue != null ? getRoot().getContext().getString(tabCardCountValue) : null);
        }

        if ((dirtyFlags & 0x1c800L) != 0) {
            BindingAdapters.setVisible(rootLayout, cardVisibleByProgrammes);
        }

        if ((dirtyFlags & 0x18020L) != 0) {
            // Slot 5's flag switches the progress bar; the third argument is fixed at true.
            BindingAdapters.setLoading(progressBar, progressVisible, true);
        }

        if ((dirtyFlags & 0x18100L) != 0) {
            // Both calls receive the same list reference, null included.
            StudentCardOverviewFragment.updatePageIndicator(programIndexIndicator, programs);
            StudentCardOverviewFragment.updateRecyclerList(programRecyclerView, programs);
        }

        if ((dirtyFlags & 0x18040L) != 0) {
            BindingAdapters.setVisible(programRecyclerView, b3);
        }

        if ((dirtyFlags & 0x18004L) != 0) {
            // Mirrors the slot 2 flag, so the spinner stops only when the view model clears
            // refreshing.
            swipeRefresh.setRefreshing(refreshing);
        }

        // Included bindings run last so the icons, colors and title set on them earlier in this
        // pass are applied in the same pass.
        ViewDataBinding.executeBindingsOn(cardPlaceholderBinding);
        ViewDataBinding.executeBindingsOn(cardPlaceholderFullScreenBinding);
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Only BR.viewModel is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StudentCardViewModel) variableValue);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
