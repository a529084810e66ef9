/*
 * Binds the student support overview layout to a TorvaLinOverviewViewModel. The layout has a
 * swipe-refresh root holding a header, a progress bar, a scroll view and a recycler view, plus two
 * included placeholder bindings. Each of eight LiveData slots sets its own dirtyFlags bit through
 * onFieldChange; setViewModel sets 0x100 and invalidateAll sets 0x200, and each of these ends in
 * requestRebind. executeBindings then takes and clears the bits under the lock, re-reads only the
 * LiveData whose bit or a 0x300 bit is set, and pushes the results to the views. Header icon taps
 * and pull-to-refresh come back through onActionClick and onReloadClick into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.student_support.Issue;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.student_support.overview.TorvaLinOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;

public class StudentSupportOverviewBinding2 extends BaseStudentSupportOverviewBinding
        implements RefreshCallback.Listener, RunnableCallback.Listener {
    /**
     * Include table sized for the 8 bound views: the view at index 4 (the content layout) holds
     * two included layouts, stored at binding-array indices 6 and 7.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 0x1 issues, 0x2 loadingFlag, 0x4 placeholder type, 0x8 placeHolderFlag,
     * 0x10 bottomBarOpenedFlag, 0x20 placeholder message, 0x40 state placeholder, 0x80
     * show-progress LiveData, 0x100 view model, 0x200 full rebind.
     */
    private long dirtyFlags;
    private final RelativeLayout contentLayout;
    private final CardPlaceholderBinding torvaLinPlaceholder;
    private final StatusCardBinding fullScreenPlaceholder;
    /**
     * Both callbacks are created once in the constructor, with ids 1 and 2. They are attached to
     * the views only in the full-rebind (0x200) step of executeBindings.
     */
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final Runnable backCallback;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(4, new String[]{"card_placeholder_student_support",
                        "card_placeholder_full_screen_no_margin"}, new int[]{6, 7},
                new int[]{R.layout.card_placeholder_student_support,
                        R.layout.card_placeholder_full_screen_no_margin});
        sViewsWithIds = null;
    }

    public StudentSupportOverviewBinding2(DataBindingComponent paramDataBindingComponent,
                                          View paramView) {
        // mapBindings walks the inflated view tree and returns an 8-element array; the private
        // constructor casts its entries by index.
        this(paramDataBindingComponent, paramView,
                mapBindings(paramDataBindingComponent, paramView, 8, sIncludes, sViewsWithIds));
    }

    private StudentSupportOverviewBinding2(DataBindingComponent paramDataBindingComponent,
                                           View paramView, Object[] paramArrayOfObject) {
        // Expected array order: 0 swipe refresh root, 1 header, 2 progress bar, 3 scroll view, 4
        // content layout, 5 recycler view, and 6 and 7 the included bindings. The 8 passed to
        // super sizes the listener slots 0 to 7 that updateLiveDataRegistration uses.
        super(paramDataBindingComponent, paramView, 8, (CustomHeader) paramArrayOfObject[1],
                (NestedScrollViewWithTransparentHeader) paramArrayOfObject[3],
                (ProgressBar) paramArrayOfObject[2],
                (RecyclerViewWithTransparentHeader) paramArrayOfObject[5],
                (SwipeRefreshLayout) paramArrayOfObject[0]);
        this.dirtyFlags = -1L;
        this.header.setTag(null);
        this.contentLayout = (RelativeLayout) paramArrayOfObject[4];
        this.contentLayout.setTag(null);
        this.torvaLinPlaceholder = (CardPlaceholderBinding) paramArrayOfObject[6];
        setContainedBinding(this.torvaLinPlaceholder);
        this.fullScreenPlaceholder = (StatusCardBinding) paramArrayOfObject[7];
        setContainedBinding(this.fullScreenPlaceholder);
        this.scrollView.setTag(null);
        this.pbTorvaLinOverview.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(paramView);
        this.refreshListener = new RefreshCallback(this, 1);
        this.backCallback = new RunnableCallback(this, 2);
        // invalidateAll replaces the -1 set above with the full-rebind bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    /**
     * Each handler below marks one bit and returns true only when the change id is 0; for any
     * other id nothing is marked and false is returned. This one marks slot 4 (bit 0x10), which
     * executeBindings registers to bottomBarOpenedFlag.
     */
    private boolean onBackIconChanged(MutableLiveData<Boolean> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7 holds the LiveData returned by getShowProgress(issues), so bit 0x80 drives the
     * progress bar and the scroll view.
     */
    private boolean onHeaderVisibleChanged(LiveData<Boolean> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5 holds getPlaceholderMessageLiveData(); bit 0x20 updates the full-screen placeholder's
     * visibility variable.
     */
    private boolean onIntegerChanged(LiveData<Integer> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onIssuesChanged(LiveData<List<Issue>> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChanged(LiveData<Boolean> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 is getPlaceholderTypeLiveData(), which drives the full-screen placeholder and the
     * recycler layout (bit 0x4). Slot 6 below is getStatePlaceholder(), which drives the card
     * placeholder (bit 0x40).
     */
    private boolean onPlaceholderChanged(LiveData<PlaceholderType> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onPlaceholderTypeChanged(LiveData<PlaceholderType> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3 is placeHolderFlag, whose value executeBindings feeds to swipeRefresh.setRefreshing.
     */
    private boolean onRefreshingChanged(MutableLiveData<Boolean> paramLiveData, int paramInt) {
        if (paramInt == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first under the lock. Otherwise the two included bindings are
        // asked, so a change pending only in a placeholder still reports true.
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        if (this.torvaLinPlaceholder.hasPendingBindings())
            return true;
        if (this.fullScreenPlaceholder.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any single bits already pending. Nothing is missed,
        // because every section mask in executeBindings contains 0x200.
        synchronized (this) {
            // 0x200 marks a full rebind
            this.dirtyFlags = 512L;
        }
        // The included bindings get their own full rebind; their bindings are run at the end of
        // this class's executeBindings.
        this.torvaLinPlaceholder.invalidateAll();
        this.fullScreenPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // Maps each LiveData slot (paramInt1) to its handler. Slot 0 leaves the switch through the
        // empty case 0 and reaches the issues handler; unknown slots return false.
        switch (paramInt1) {
            default:
                return false;
            case 7:
                return onHeaderVisibleChanged((LiveData<Boolean>) paramObject, paramInt2);
            case 6:
                return onPlaceholderTypeChanged((LiveData<PlaceholderType>) paramObject, paramInt2);
            case 5:
                return onIntegerChanged((LiveData<Integer>) paramObject, paramInt2);
            case 4:
                return onBackIconChanged((MutableLiveData<Boolean>) paramObject, paramInt2);
            case 3:
                return onRefreshingChanged((MutableLiveData<Boolean>) paramObject, paramInt2);
            case 2:
                return onPlaceholderChanged((LiveData<PlaceholderType>) paramObject, paramInt2);
            case 1:
                return onLoadingChanged((LiveData<Boolean>) paramObject, paramInt2);
            case 0:
        }
        return onIssuesChanged((LiveData<List<Issue>>) paramObject, paramInt2);
    }

    @Override
    public final void onReloadClick(int paramInt) {
        // Reached through refreshListener on a pull-to-refresh. It only resets the placeholder
        // state, and does nothing until a view model is set.
        TorvaLinOverviewViewModel localTorvaLinOverviewViewModel = this.viewModel;
        boolean bool = localTorvaLinOverviewViewModel != null;
        if (bool)
            localTorvaLinOverviewViewModel.resetPlaceHolder();
    }

    /**
     * A back tap resets the screen only while the bottom bar is not open; a null flag LiveData also
     * skips the reset.
     */
    @Override
    public final void onActionClick(int paramInt) {
        TorvaLinOverviewViewModel localTorvaLinOverviewViewModel = this.viewModel;
        boolean bool;
        if (localTorvaLinOverviewViewModel != null)
            bool = true;
        else
            bool = false;
        if (bool) {
            LiveData<Boolean> localLiveData = localTorvaLinOverviewViewModel.bottomBarOpenedFlag;
            // A LiveData that exists but still holds null counts as false.
            if ((localLiveData != null) && (!ViewDataBinding.safeUnbox((Boolean) localLiveData.getValue()))) {
                localTorvaLinOverviewViewModel.resetScreen();
            }
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
        // The owner is passed to the included bindings too, so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(paramLifecycleOwner);
        this.torvaLinPlaceholder.setLifecycleOwner(paramLifecycleOwner);
        this.fullScreenPlaceholder.setLifecycleOwner(paramLifecycleOwner);
    }

    @Override
    public boolean setVariable(int paramInt, Object paramObject) {
        // Only variable id 63 is handled; any other id returns false, so the caller can tell it
        // was not applied.
        if (63 == paramInt) {
            setViewModel((TorvaLinOverviewViewModel) paramObject);
            return true;
        }
        return false;
    }

    public void setViewModel(TorvaLinOverviewViewModel paramTorvaLinOverviewViewModel) {
        this.viewModel = paramTorvaLinOverviewViewModel;
        synchronized (this) {
            // Bit 0x100 is in every section mask of executeBindings, so a new view model makes
            // every LiveData be re-read and re-registered against it.
            this.dirtyFlags = (0x100L | this.dirtyFlags);
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means that changes arriving while
            // bindings run set fresh bits and cause another pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TorvaLinOverviewViewModel localViewModel = this.viewModel;
        boolean progressVisible;
        int overScrollMode;
        int iconColor;
        int iconLeft;
        int statePlaceholderVisibility;
        Integer placeholderVisibility;
        int iconLeftDescription;
        int fullScreenPlaceholderVisibility;
        int recyclerViewVisibility;
        List<Issue> issues;
        PlaceholderType placeholderType;
        boolean scrollViewVisible;
        boolean refreshing;
        // When none of the ten low bits is set, every view update below is skipped and only the
        // included bindings run.
        if ((0x3ffL & flags) != 0L) {
            // Issues and the show-progress LiveData are handled together because getShowProgress
            // takes the current issue list. A new list (bit 0x1) can yield a different LiveData,
            // which is then registered in slot 7.
            if ((flags & 0x381L) != 0L) {
                LiveData<List<Issue>> issuesData;
                if (localViewModel != null) {
                    issuesData = localViewModel.getIssues();
                } else {
                    issuesData = null;
                }
                updateLiveDataRegistration(0, issuesData);
                if (issuesData != null) {
                    issues = issuesData.getValue();
                } else {
                    issues = null;
                }
                LiveData<Boolean> showProgressData;
                if (localViewModel != null) {
                    showProgressData = localViewModel.getShowProgress(issues);
                } else {
                    showProgressData = null;
                }
                updateLiveDataRegistration(7, showProgressData);
                progressVisible = ViewDataBinding.safeUnbox(showProgressData != null ? showProgressData.getValue() : null);
                // The scroll view is visible exactly when the progress bar is not. A null
                // show-progress value unboxes to false, so the scroll view shows.
                scrollViewVisible = ViewDataBinding.safeUnbox(!progressVisible);
            } else {
                issues = null;
                progressVisible = false;
                scrollViewVisible = false;
            }
            long loadingFlags = flags & 0x302L;
            if (loadingFlags != 0L) {
                LiveData<Boolean> loadingData;
                if (localViewModel != null) {
                    loadingData = localViewModel.loadingFlag;
                } else {
                    loadingData = null;
                }
                updateLiveDataRegistration(1, loadingData);
                boolean loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if (loadingFlags != 0L) {
                    flags |= loading ? 2048L : 1024L;
                }
                // 2 is View.OVER_SCROLL_NEVER while loading; 0 is OVER_SCROLL_ALWAYS otherwise.
                if (loading) {
                    overScrollMode = 2;
                } else {
                    overScrollMode = 0;
                }
            } else {
                overScrollMode = 0;
            }
            // Defaults to GONE (8); only a NO_DATA state placeholder turns it to VISIBLE (0)
            // below.
            statePlaceholderVisibility = 8;
            long placeholderFlags = flags & 0x304L;
            if (placeholderFlags != 0L) {
                LiveData<PlaceholderType> placeholderData;
                if (localViewModel != null) {
                    placeholderData = localViewModel.getPlaceholderTypeLiveData();
                } else {
                    placeholderData = null;
                }
                updateLiveDataRegistration(2, placeholderData);
                if (placeholderData != null) {
                    placeholderType = placeholderData.getValue();
                } else {
                    placeholderType = null;
                }
                // A null type also counts as shown. With no view model, placeholderType is null
                // and null != DONT_SHOW, so the full-screen placeholder gets visibility 0
                // (VISIBLE).
                boolean placeholderShown = placeholderType != PlaceholderType.DONT_SHOW;
                if (placeholderFlags != 0L) {
                    long shownFlags;
                    long extraFlags;
                    if (placeholderShown) {
                        shownFlags = flags | 0x2000L;
                        extraFlags = 2097152L;
                    } else {
                        shownFlags = flags | 0x1000L;
                        extraFlags = 1048576L;
                    }
                    flags = shownFlags | extraFlags;
                }
                // The list stays shown over the placeholder (setPlaceholderLayout wraps it then),
                // so its question card is there with no issues too.
                fullScreenPlaceholderVisibility = placeholderShown ? 0 : 8;
                recyclerViewVisibility = 0;
            } else {
                placeholderType = null;
                recyclerViewVisibility = 0;
                fullScreenPlaceholderVisibility = 0;
            }
            if ((flags & 0x308L) != 0L) {
                LiveData<Boolean> refreshingData;
                if (localViewModel != null) {
                    refreshingData = localViewModel.placeHolderFlag;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(3, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            long backIconFlags = flags & 0x310L;
            if (backIconFlags != 0L) {
                LiveData<Boolean> bottomBarData;
                if (localViewModel != null) {
                    bottomBarData = localViewModel.bottomBarOpenedFlag;
                } else {
                    bottomBarData = null;
                }
                updateLiveDataRegistration(4, bottomBarData);
                boolean bottomBarOpened = ViewDataBinding.safeUnbox(bottomBarData != null ? bottomBarData.getValue() : null);
                if (backIconFlags != 0L) {
                    long openedFlags;
                    long extraFlags;
                    if (bottomBarOpened) {
                        openedFlags = flags | 0x20000L;
                        extraFlags = 524288L;
                    } else {
                        openedFlags = flags | 0x10000L;
                        extraFlags = 262144L;
                    }
                    flags = openedFlags | extraFlags;
                }
                // With the bottom bar open, the left icon is the student support icon with
                // description id 0. When it is closed, the icon is a back chevron with the back
                // description.
                if (bottomBarOpened) {
                    iconLeft = R.drawable.ic_student_support;
                } else {
                    iconLeft = R.drawable.ic_chevron_left;
                }
                iconLeftDescription = bottomBarOpened ? 0 : R.string.access_content_description_icon_back;
            } else {
                iconLeftDescription = 0;
                iconLeft = 0;
            }
            if ((flags & 0x320L) != 0L) {
                LiveData<Integer> visibilityData;
                if (localViewModel != null) {
                    visibilityData = localViewModel.getPlaceholderMessageLiveData();
                } else {
                    visibilityData = null;
                }
                updateLiveDataRegistration(5, visibilityData);
                if (visibilityData != null) {
                    placeholderVisibility = visibilityData.getValue();
                } else {
                    placeholderVisibility = null;
                }
            } else {
                placeholderVisibility = null;
            }
            long statePlaceholderFlags = flags & 0x340L;
            if (statePlaceholderFlags != 0L) {
                LiveData<PlaceholderType> statePlaceholderData;
                if (localViewModel != null) {
                    statePlaceholderData = localViewModel.getStatePlaceholder();
                } else {
                    statePlaceholderData = null;
                }
                updateLiveDataRegistration(6, statePlaceholderData);
                // The state placeholder card is shown only for NO_DATA. A null LiveData or null
                // value compares unequal and leaves the card GONE.
                boolean noData = (statePlaceholderData != null ? statePlaceholderData.getValue() : null) == PlaceholderType.NO_DATA;
                if (statePlaceholderFlags != 0L) {
                    flags |= noData ? 32768L : 16384L;
                }
                if (noData) {
                    statePlaceholderVisibility = 0;
                }
            } else {
                statePlaceholderVisibility = 0;
            }
            // The hint color is read directly, not observed, so it changes only with a new view
            // model or a full rebind (0x300).
            if ((flags & 0x300L) != 0L && localViewModel != null) {
                iconColor = localViewModel.getIconColor();
            } else {
                iconColor = 0;
            }
        } else {
            iconColor = 0;
            placeholderVisibility = null;
            progressVisible = false;
            refreshing = false;
            overScrollMode = 0;
            scrollViewVisible = false;
            placeholderType = null;
            issues = null;
            recyclerViewVisibility = 0;
            fullScreenPlaceholderVisibility = 0;
            iconLeftDescription = 0;
            iconLeft = 0;
            statePlaceholderVisibility = 0;
        }
        // One-time wiring on a full rebind: the listeners for the header left icon and for swipe
        // refresh, plus the fixed disabled state, icon and elevation of the full-screen
        // placeholder.
        if ((flags & 0x200L) != 0L) {
            CustomHeader.bindLeftIconClickRunnable(this.header, this.backCallback);
            this.fullScreenPlaceholder.setEnabled(Boolean.FALSE);
            this.fullScreenPlaceholder.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_student_support));
            this.fullScreenPlaceholder.setElevation(getRoot().getResources().getDimension(R.dimen.header_height_large));
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((flags & 0x310L) != 0L) {
            this.header.setIconLeft(iconLeft);
            CustomHeader.bindLeftIconDescription(this.header, iconLeftDescription);
        }
        if ((flags & 0x340L) != 0L) {
            this.torvaLinPlaceholder.getRoot().setVisibility(statePlaceholderVisibility);
        }
        // Placeholder visibility, recycler visibility and the recycler's placeholder layout are
        // applied together, so all three follow the same placeholder type.
        if ((0x304L & flags) != 0L) {
            this.fullScreenPlaceholder.getRoot().setVisibility(fullScreenPlaceholderVisibility);
            this.recyclerView.setVisibility(recyclerViewVisibility);
            BindingAdapters.setPlaceholderLayout(this.recyclerView, placeholderType);
        }
        if ((0x300L & flags) != 0L) {
            this.fullScreenPlaceholder.setHintColor(iconColor);
        }
        if ((0x320L & flags) != 0L) {
            // Passes the Integer from the placeholder message LiveData as the included binding's
            // visibility variable; it is null when there is no view model or no value.
            this.fullScreenPlaceholder.setVisibility(placeholderVisibility);
        }
        if ((flags & 0x381L) != 0L) {
            BindingAdapters.setVisible(this.scrollView, scrollViewVisible);
            BindingAdapters.setLoading(this.pbTorvaLinOverview, progressVisible, false);
        }
        // setOverScrollMode is applied only when the build SDK level is 9 or higher.
        if ((flags & 0x302L) != 0L && ViewDataBinding.getBuildSdkInt() >= 9) {
            this.recyclerView.setOverScrollMode(overScrollMode);
        }
        // Issues reach the recycler through updateIssues on their own bit 0x1 or on a view model
        // or full rebind; a null list is passed on as is.
        if ((0x301L & flags) != 0L) {
            TorvaLinOverviewFragment.updateIssues(this.recyclerView, issues);
        }
        if ((flags & 0x308L) != 0L) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // The included bindings run last, after this binding has set their variables such as hint
        // color and visibility.
        ViewDataBinding.executeBindingsOn(this.torvaLinPlaceholder);
        ViewDataBinding.executeBindingsOn(this.fullScreenPlaceholder);
    }
}
