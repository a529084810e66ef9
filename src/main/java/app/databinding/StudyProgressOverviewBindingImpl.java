/*
 * Binds the study progress overview screen's views to a StudyProgressOverviewViewModel and its
 * LiveData values, and routes header, retry and pull-to-refresh events back to the view model.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads just the values whose bits are set,
 * re-registers observers on whatever LiveData the view model now returns, and writes the results
 * to views. Two included placeholder bindings share the lifecycle owner, invalidation and pending
 * checks, and run their own bindings at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.ui.NavigationViewModel;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.studyprogress.StudyProgress;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.studyprogress.main.StudyProgressOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

/**
 * Serves as the listener for both of its callback objects, so every event comes back here tagged
 * with the source id the callback was built with.
 */
public class StudyProgressOverviewBindingImpl extends StudyProgressOverviewBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    /**
     * Describes what the layout includes: inside the view at binding index 4 (the content
     * LinearLayout), two placeholder layouts sit at indexes 9 and 10 of the bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray SPARSE_VIEW_IDS;
    /**
     * Plain view whose only binding is its height, set to the header overlay size whenever the
     * view model or the whole binding is invalidated.
     */
    private final View mboundView5;
    /**
     * Built once in the constructor and attached to the header's left icon during the first full
     * binding pass.
     */
    private final Runnable retryRunnable;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * One bit per input: 0x1 to 0x200 for the observed fields 0 to 9, 0x400 for a new view model
     * and 0x800 for a full invalidation; it starts at all ones but the constructor resets it to
     * 0x800.
     */
    private long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        INCLUDES.setIncludes(4, new String[]{"card_placeholder_full_screen_no_margin", "card_placeholder"},
            new int[]{9, 10},
            new int[]{R.layout.card_placeholder_full_screen_no_margin,
                R.layout.card_placeholder});
        SPARSE_VIEW_IDS = null;
    }

    public StudyProgressOverviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the inflated layout and collects 11 view or included-binding slots, which the
        // private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, SPARSE_VIEW_IDS));
    }

    private StudyProgressOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the number of local observable slots, matching field ids 0 to 9
        // handled in onFieldChange.
        super(bindingComponent, root, 10
            , (CustomHeader) bindings[1]
            , (LinearLayout) bindings[4]
            , (NestedScrollViewWithTransparentHeader) bindings[3]
            , (ProgressBar) bindings[2]
            , (CardPlaceholderBinding) bindings[10]
            , (StatusCardBinding) bindings[9]
            , (RecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[7]
            );
        this.header.setTag(null);
        this.contentLayout.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        // Registers the included placeholder bindings as children, so their changes reach
        // onFieldChange as ids 0 and 4.
        setContainedBinding(this.noDataPlaceholder);
        setContainedBinding(this.noInternetPlaceholder);
        this.recyclerView.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        this.messageText.setTag(null);
        this.footerLayout.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are handed back as sourceId when the refresh listener or the runnable
        // fires.
        this.refreshListener = new RefreshCallback(this, 1);
        this.retryRunnable = new RunnableCallback(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced by 0x800, and
                // since every mask in executeBindings contains 0x800, the next pass rebinds
                // everything anyway.
                this.mDirtyFlags = 0x800L;
        }
        // Included bindings keep their own dirty state, so they must be invalidated separately or
        // their views would keep stale values.
        noInternetPlaceholder.invalidateAll();
        noDataPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has any bit set or if either included binding
            // still has unapplied changes.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (noInternetPlaceholder.hasPendingBindings()) {
            return true;
        }
        if (noDataPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so their LiveData observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.noInternetPlaceholder.setLifecycleOwner(lifecycleOwner);
        this.noDataPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the view model id is recognised; any other id leaves the binding untouched and
        // returns false so the caller can try elsewhere.
        if (BR.viewModel == variableId) {
            setViewModel((StudyProgressOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(StudyProgressOverviewViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every mask in executeBindings, so a new view model makes the
            // next pass re-read and re-register every LiveData source.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int branch) {
        // Field ids follow the slots used in executeBindings: 1 is the isLoading LiveData, 2
        // refreshing, 3 bottomBarOpenedFlag, 5 placeholder type, 6 empty flag, 7 error text, 8 the
        // study progress list, 9 placeholder text resource; 0 and 4 are the included bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedPlaceholder((CardPlaceholderBinding) object, branch);
            case 1 :
                return onChangeNetworkFlag((LiveData<Boolean>) object, branch);
            case 2 :
                return onChangeRefreshingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, branch);
            case 3 :
                return onChangeLoadingFlag((androidx.lifecycle.MutableLiveData<Boolean>) object, branch);
            case 4 :
                return onChangeIncludedCard((StatusCardBinding) object, branch);
            case 5 :
                return onChangePlaceholderType((LiveData<PlaceholderType>) object, branch);
            case 6 :
                return onChangeEmptyFlag((LiveData<Boolean>) object, branch);
            case 7 :
                return onChangeErrorText((androidx.lifecycle.MediatorLiveData<String>) object, branch);
            case 8 :
                return onChangeStudyProgressList((androidx.lifecycle.MediatorLiveData<List<StudyProgress>>) object, branch);
            case 9 :
                return onChangePlaceholderTextRes((LiveData<Integer>) object, branch);
        }
        return false;
    }
    private boolean onChangeIncludedPlaceholder(CardPlaceholderBinding IncludedPlaceholder, int fieldId) {
        // Only a change reported with id 0 marks the bit; any other id returns false, so no rebind
        // is requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkFlag(LiveData<Boolean> NetworkFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshingFlag(androidx.lifecycle.MutableLiveData<Boolean> RefreshingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.lifecycle.MutableLiveData<Boolean> LoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedCard(StatusCardBinding IncludedCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> PlaceholderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyFlag(LiveData<Boolean> EmptyFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorText(androidx.lifecycle.MediatorLiveData<String> ErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStudyProgressList(androidx.lifecycle.MediatorLiveData<List<StudyProgress>> StudyProgressList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderTextRes(LiveData<Integer> placeholderTextRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onReloadClick(int sourceId) {
        // viewModel.refresh();
        StudyProgressOverviewViewModel viewModel = this.viewModel;
        // The view model can be unset when the callback fires, in which case the event is dropped.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.refresh();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        // Navigates back unless the bottom bar is open
        NavigationViewModel navigationViewModel = this.viewModel;
        // Does nothing when no view model is set or the view model has no bottom bar LiveData.
        boolean viewModelJavaLangObjectNull = (navigationViewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            LiveData viewModelIsBottomBarOpen = navigationViewModel.bottomBarOpenedFlag;

            boolean viewModelIsBottomBarOpenJavaLangObjectNull = (viewModelIsBottomBarOpen) != (null);
            // A null value in isBottomBarOpen counts as false, as in executeBindings.
            if (viewModelIsBottomBarOpenJavaLangObjectNull && !ViewDataBinding.safeUnbox((Boolean) viewModelIsBottomBarOpen.getValue())) {
                navigationViewModel.resetScreen();
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        StudyProgressOverviewViewModel viewModel = this.viewModel;
        int overlayHeight;
        int placeholderMarginTop;
        int headerIconLeft;
        int headerIconDescription;
        boolean scrollViewVisible;
        int recyclerViewVisibility;
        boolean refreshing;
        int noInternetVisibility;
        int footerVisibility;
        int messageVisibility;
        float contentPaddingBottom;
        String message;
        int noDataVisibility;
        List<StudyProgress> studyProgressListValue;
        Integer placeholderTextRes;
        boolean loading;

        // 0xfee covers every bit except 0x1 and 0x10, the included bindings, which bring
        // themselves up to date through executeBindingsOn at the end.
        if ((dirtyFlags & 0xfeeL) != 0) {
            // Dimensions come from the view model, so they are only recomputed for a new view
            // model or a full invalidation; with no view model both fall back to 0.
            if ((dirtyFlags & 0xc00L) != 0 && viewModel != null) {
                overlayHeight = viewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
                placeholderMarginTop = viewModel.getPlaceholderMarginTop();
            } else {
                overlayHeight = 0;
                placeholderMarginTop = 0;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData viewModelRefreshing = (viewModel != null) ? viewModel.refreshing : null;
                // Re-registering on slot 2 moves the observer to whatever LiveData the view model
                // currently exposes, and passing null stops observing that slot.
                updateLiveDataRegistration(2, viewModelRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelRefreshing != null ? (Boolean) viewModelRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }

            long bottomBarDirtyFlags = dirtyFlags & 0xc08L;
            if (bottomBarDirtyFlags != 0) {
                LiveData viewModelIsBottomBarOpen = (viewModel != null) ? viewModel.bottomBarOpenedFlag : null;
                updateLiveDataRegistration(3, viewModelIsBottomBarOpen);
                // safeUnbox turns a missing LiveData or a null value into false, so the header
                // then shows the back chevron with its description.
                boolean bottomBarOpen = ViewDataBinding.safeUnbox(viewModelIsBottomBarOpen != null ? (Boolean) viewModelIsBottomBarOpen.getValue() : null);
                if (bottomBarDirtyFlags != 0) {
                    if (bottomBarOpen) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // With the bottom bar open the header shows the study progress icon with
                // description 0; closed, it shows a back chevron with the back-icon description.
                headerIconLeft = bottomBarOpen ? R.drawable.ic_study_progress : R.drawable.ic_chevron_left;
                headerIconDescription = bottomBarOpen ? 0 : R.string.access_content_description_icon_back;
            } else {
                headerIconDescription = 0;
                headerIconLeft = 0;
            }

            long placeholderDirtyFlags = dirtyFlags & 0xc20L;
            if (placeholderDirtyFlags != 0) {
                // The placeholder type picks which of the four areas is visible, and a null type
                // matches none of the enum checks.
                LiveData<PlaceholderType> viewModelPlaceholderType = (viewModel != null) ? viewModel.getPlaceholderType() : null;
                updateLiveDataRegistration(5, viewModelPlaceholderType);
                PlaceholderType placeholderTypeValue = viewModelPlaceholderType != null ? viewModelPlaceholderType.getValue() : null;
                boolean notNoInternet = placeholderTypeValue != PlaceholderType.NO_INTERNET;
                boolean noInternet = placeholderTypeValue == PlaceholderType.NO_INTERNET;
                boolean noData = placeholderTypeValue == PlaceholderType.NO_DATA;
                boolean dontShow = placeholderTypeValue == PlaceholderType.DONT_SHOW;
                if (placeholderDirtyFlags != 0) {
                    dirtyFlags |= notNoInternet ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    dirtyFlags |= noInternet ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    dirtyFlags |= noData ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (dontShow) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Example: NO_INTERNET shows only the no-internet card and hides the footer;
                // NO_DATA shows the no-data card and the footer; DONT_SHOW shows the list and
                // footer with the large bottom padding; null shows only the footer, with zero
                // padding.
                footerVisibility = notNoInternet ? View.VISIBLE : View.GONE;
                noInternetVisibility = noInternet ? View.VISIBLE : View.GONE;
                noDataVisibility = noData ? View.VISIBLE : View.GONE;
                recyclerViewVisibility = dontShow ? View.VISIBLE : View.GONE;
                contentPaddingBottom = dontShow
                        ? contentLayout.getResources().getDimension(R.dimen.card_content_margin_bottom_large)
                        : contentLayout.getResources().getDimension(R.dimen.zero_dp);
            } else {
                recyclerViewVisibility = 0;
                noDataVisibility = 0;
                footerVisibility = 0;
                noInternetVisibility = 0;
                contentPaddingBottom = 0.0F;
            }

            // The empty flag only controls the message text's visibility; the text itself comes
            // from the error text LiveData below.
            long emptyDirtyFlags = dirtyFlags & 0xc40L;
            if (emptyDirtyFlags != 0) {
                LiveData<Boolean> viewModelEmptyFlag = (viewModel != null) ? viewModel.getEmptyFlag() : null;
                updateLiveDataRegistration(6, viewModelEmptyFlag);
                boolean empty = ViewDataBinding.safeUnbox(viewModelEmptyFlag != null ? viewModelEmptyFlag.getValue() : null);
                if (emptyDirtyFlags != 0) {
                    dirtyFlags |= empty ? 0x2000000L : 0x1000000L;
                }
                messageVisibility = empty ? View.VISIBLE : View.GONE;
            } else {
                messageVisibility = 0;
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData viewModelErrorText = (viewModel != null) ? viewModel.getErrorText() : null;
                updateLiveDataRegistration(7, viewModelErrorText);
                message = viewModelErrorText != null ? (String) viewModelErrorText.getValue() : null;
            } else {
                message = null;
            }

            // 0xd02 is hit by a new list (0x100), a change in the loading LiveData (0x2), a new
            // view model or a full invalidation.
            if ((dirtyFlags & 0xd02L) != 0) {
                LiveData viewModelStudyProgressList = (viewModel != null) ? viewModel.getStudyProgressList() : null;
                updateLiveDataRegistration(8, viewModelStudyProgressList);
                studyProgressListValue = viewModelStudyProgressList != null ? (List<StudyProgress>) viewModelStudyProgressList.getValue() : null;
                // The loading LiveData is requested from the view model with the current list
                // value, so each list change can swap which LiveData slot 1 observes.
                LiveData<Boolean> viewModelLoading = (viewModel != null) ? viewModel.isLoading(studyProgressListValue) : null;
                updateLiveDataRegistration(1, viewModelLoading);
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                // The scroll view and progress bar are mutually exclusive: while loading is true
                // the scroll view is hidden and the bar is shown.
                scrollViewVisible = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                scrollViewVisible = false;
                studyProgressListValue = null;
            }

            if ((dirtyFlags & 0xe00L) != 0) {
                LiveData<Integer> viewModelPlaceholderTextRes = (viewModel != null) ? viewModel.getPlaceholderTextRes() : null;
                updateLiveDataRegistration(9, viewModelPlaceholderTextRes);
                placeholderTextRes = viewModelPlaceholderTextRes != null ? viewModelPlaceholderTextRes.getValue() : null;
            } else {
                placeholderTextRes = null;
            }
        } else {
            contentPaddingBottom = 0.0F;
            loading = false;
            noDataVisibility = 0;
            recyclerViewVisibility = 0;
            overlayHeight = 0;
            placeholderMarginTop = 0;
            headerIconDescription = 0;
            headerIconLeft = 0;
            noInternetVisibility = 0;
            scrollViewVisible = false;
            placeholderTextRes = null;
            studyProgressListValue = null;
            footerVisibility = 0;
            messageVisibility = 0;
            message = null;
            refreshing = false;
        }

        // Runs only on a full invalidation, such as the constructor's first pass: it wires the
        // header icon and refresh callbacks and sets the placeholders' fixed icons, title and
        // margin.
        if ((dirtyFlags & 0x800L) != 0) {
            CustomHeader.bindLeftIconClickRunnable(header, retryRunnable);
            noDataPlaceholder.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_study_progress));
            noInternetPlaceholder.setTitle(getRoot().getResources().getString(R.string.fragment_study_progress_no_internet));
            noInternetPlaceholder.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_study_progress));
            BindingAdapters.setMarginBottom(noInternetPlaceholder.getRoot(), getRoot().getResources().getDimension(R.dimen.zero_dp));
            swipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
        // Each write below is guarded by the same mask used to compute its value, so a view is
        // only touched when its inputs may have changed.
        if ((dirtyFlags & 0xc08L) != 0) {
            header.setIconLeft(headerIconLeft);
            CustomHeader.bindLeftIconDescription(header, headerIconDescription);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(contentLayout, contentPaddingBottom);
            noDataPlaceholder.getRoot().setVisibility(noDataVisibility);
            noInternetPlaceholder.getRoot().setVisibility(noInternetVisibility);
            recyclerView.setVisibility(recyclerViewVisibility);
            footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            BindingAdapters.setHeight(mboundView5, overlayHeight);
            BindingAdapters.setMarginTop(noDataPlaceholder.getRoot(), placeholderMarginTop);
            BindingAdapters.setMarginTop(noInternetPlaceholder.getRoot(), placeholderMarginTop);
        }
        if ((dirtyFlags & 0xd02L) != 0) {
            BindingAdapters.setVisibleOrInvisible(scrollView, scrollViewVisible);
            BindingAdapters.setLoading(progressBar, loading, false);
        }
        // The placeholder text resource is handed to the included no-data binding, which applies
        // it on its own pass.
        if ((dirtyFlags & 0xe00L) != 0) {
            noDataPlaceholder.setVisibility(placeholderTextRes);
        }
        // 0xd00 leaves out the loading bit, so a change in loading alone updates the scroll view
        // and progress bar but does not re-send the list to the RecyclerView.
        if ((dirtyFlags & 0xd00L) != 0) {
            StudyProgressOverviewFragment.setStudyProgressList(recyclerView, studyProgressListValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Driving the spinner from the refreshing LiveData keeps the pull-to-refresh indicator
            // in step with the view model rather than with the gesture.
            swipeRefreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(messageText, message);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            messageText.setVisibility(messageVisibility);
        }
        // Runs last so the included bindings apply the icons, titles, visibilities and text
        // resource set on them earlier in this pass.
        executeBindingsOn(noInternetPlaceholder);
        executeBindingsOn(noDataPlaceholder);
    }
}
