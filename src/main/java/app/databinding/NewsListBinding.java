/*
 * Binds the news list screen to a NewsViewModel. The screen has a header whose left icon follows
 * the bottom-bar state, a swipe-refresh container, a progress bar, a recycler view and an included
 * full-screen placeholder. executeBindings reads seven LiveData sources from the view model and
 * registers each under a local id from 0 to 6. The matching onChange handler turns a change into a
 * dirty bit that reruns only the sections depending on it. Two sources come from view-model
 * methods that take other values as input, so they are fetched again whenever those inputs change.
 * Swipes and header taps flow back through the callbacks into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.news.News;
import com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;

public class NewsListBinding extends NewsBinding implements RefreshCallback.Listener,
    RunnableCallback.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // One include: the placeholder layout sits inside the view at index 1 and takes slot 5,
        // for 6 slots in all. No id table is needed.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[]{"card_placeholder_full_screen"},
                new int[]{5},
                new int[]{R.layout.card_placeholder_full_screen});
        sViewsWithIds = null;
    }


    /**
     * Source id 1; set on the swipe container so a pull reaches onReloadClick.
     */
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;

    /**
     * Despite the name, this is bound to the header's left icon and leads to onActionClick.
     */
    private final Runnable mRetryRunnable;

    private NewsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 reserves local field ids 0 to 6 for the LiveData registrations in executeBindings.
        super(bindingComponent, root, 7, (CustomHeader) bindings[2], (ProgressBar) bindings[3],
                (RecyclerViewWithTransparentHeader) bindings[4], (SwipeRefreshLayout) bindings[0]);
        this.header.setTag(null);
        this.mContainer = (RelativeLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mPlaceholder = (PlaceholderBinding) bindings[5];
        setContainedBinding(this.mPlaceholder);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshListener = new RefreshCallback(this, 1);
        mRetryRunnable = new RunnableCallback(this, 2);
        invalidateAll();
    }

    private final RelativeLayout mContainer;
    /**
     * The placeholder's binding, registered as a child so its pending state and lifecycle pass
     * through this binding.
     */
    private final PlaceholderBinding mPlaceholder;

    /**
     * Starts at -1 until invalidateAll sets it to 0x100; every access is under the lock on this.
     */
    private long mDirtyFlags = -1;

    public NewsListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Local id 0 is registered with viewModel.placeHolderFlag; bit 0x1 belongs to mask 0x181,
     * which drives the refreshing indicator.
     */
    private boolean onChangeIsRefreshing(MutableLiveData<Boolean> isRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 1 holds viewModel.bottomBarOpenedFlag; bit 0x2 belongs to mask 0x182, which
     * switches the header icon and its description.
     */
    private boolean onChangeIsLoading(MutableLiveData<Boolean> isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 2 holds the LiveData returned by observeLoadingVisible; bit 0x4 belongs to mask
     * 0x194, which sets placeholder visibility.
     */
    private boolean onChangeHasError(LiveData<Boolean> hasError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 3 holds the LiveData returned by observePlaceholderVisible; bit 0x8 belongs to mask
     * 0x1a8, which drives the progress bar and the recycler.
     */
    private boolean onChangeIsEmpty(LiveData<Boolean> empty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 4 is the placeholder-state LiveData; bit 0x10 recomputes the argument of
     * observeLoadingVisible, which is then called again.
     */
    private boolean onChangePlaceholderType(LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType> placeholderTypeFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 5 is the news list; bit 0x20 makes observePlaceholderVisible be called again with
     * the new list value.
     */
    private boolean onChangeNewsList(MediatorLiveData<java.util.List<com.velsazo.mijnstucommapp.models.news.News>> newsList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local id 6 is getNoDataMessageLiveData; bit 0x40 reruns only the setStrokeColor call.
     */
    private boolean onChangeItemCount(LiveData<java.lang.Integer> itemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; the placeholder binding is then asked outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is the full-rebind bit and appears in every mask below, so one assignment
            // reruns all sections.
            mDirtyFlags = 0x100L;
        }
        mPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local id each source was registered under. Those ids must match the
        // ones passed to updateLiveDataRegistration in executeBindings, or a change sets the wrong
        // bit.
        switch (localFieldId) {
        case 0:
            return onChangeIsRefreshing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 1:
            return onChangeIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        case 2:
            return onChangeHasError((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 3:
            return onChangeIsEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        case 4:
            return onChangePlaceholderType((androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType>) object, fieldId);
        case 5:
            return onChangeNewsList((androidx.lifecycle.MediatorLiveData<java.util.List<com.velsazo.mijnstucommapp.models.news.News>>) object, fieldId);
        case 6:
            return onChangeItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onReloadClick(int sourceId) {
        final NewsViewModel viewmodel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewmodel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewmodel.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        // Nothing happens when the flag LiveData is null. A null value unboxes to false and counts
        // as not opened, so it still resets the screen.
        final NavigationViewModel viewmodel = mViewModel;
        final boolean viewModelJavaLangObjectNull = (viewmodel) != (null);
        if (viewModelJavaLangObjectNull) {
            final LiveData<Boolean> viewModelBottomBarOpenedFlag = viewmodel.bottomBarOpenedFlag;
            // only reset while the bottom bar is not opened
            if (viewModelBottomBarOpenedFlag != null && !ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlag.getValue())) {
                viewmodel.resetScreen();
            }
        }
    }

    public void setViewModel(NewsViewModel newVar) {
        this.mViewModel = newVar;
        synchronized (this) {
            // Bit 0x80 is part of every data mask (0x180 through 0x1c0), so a new view model
            // rereads all seven sources.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a LiveData change during the pass is kept for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.ui.screens.news.NewsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.velsazo.mijnstucommapp.models.enums.PlaceholderType> viewModelGetPlaceholderType = null;
        boolean placeHolderStateGetValue = false;
        int mViewModelScaledSizeLargeRDimenZeroDP = 0;
        java.lang.Integer itemCountGetValue = null;
        boolean viewModelPlaceHolderFlagGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Integer> itemCount = null;
        int androidxLifecycleLiveDataJavaLangBooleanViewModelBottomBarOpenedFlagGetValueViewModelBackImageDrawableViewModelBackDrawableViewModelBackImageDrawableViewModelBackDrawable = 0;
        int mViewModelIconColor = 0;
        boolean screenStateGetValue = false;
        boolean notScreenStateGetValue = false;
        int androidxLifecycleLiveDataJavaLangBooleanViewModelBottomBarOpenedFlagGetValueViewModelBackStrRStringAccessContentDescriptionIconBackViewModelBackStr = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> screenState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> placeHolderState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBottomBarOpenedFlag = null;
        boolean uiPlaceHolderPlaceholderTypeGetValueNotEqualsDontShow = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelPlaceHolderFlag = null;
        com.velsazo.mijnstucommapp.models.enums.PlaceholderType placeholderType = null;
        androidx.lifecycle.LiveData<java.util.List<com.velsazo.mijnstucommapp.models.news.News>> newsList = null;

        // 0x1ff covers bits 0 to 8; when none is set, all reads are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Placeholder top margin and tint depend only on the view model object; with a null
            // view model both are 0.
            if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getScaledSizeLarge(R.dimen.zero_dp)
                    mViewModelScaledSizeLargeRDimenZeroDP = viewModel.getScaledSizeLarge(R.dimen.zero_dp);
                    // read viewModel.getIconColor()
                    mViewModelIconColor = viewModel.getIconColor();
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeHolderFlag
                    viewModelPlaceHolderFlag = viewModel.placeHolderFlag;
                }
                // Registers under id 0, or clears the id with null; the unboxed value (null
                // becomes false) later sets the refreshing indicator.
                updateLiveDataRegistration(0, viewModelPlaceHolderFlag);


                java.lang.Boolean viewModelPlaceHolderFlagValue = null;
                if (viewModelPlaceHolderFlag != null) {
                    // read viewModel.placeHolderFlag.getValue()
                    viewModelPlaceHolderFlagValue = viewModelPlaceHolderFlag.getValue();
                }
                viewModelPlaceHolderFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPlaceHolderFlagValue);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.bottomBarOpenedFlag
                    viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
                }
                // Registers under id 1 so a change in the bottom-bar state sets 0x2.
                updateLiveDataRegistration(1, viewModelBottomBarOpenedFlag);


                java.lang.Boolean viewModelBottomBarOpenedFlagValue = null;
                if (viewModelBottomBarOpenedFlag != null) {
                    // read viewModel.bottomBarOpenedFlag.getValue()
                    viewModelBottomBarOpenedFlagValue = viewModelBottomBarOpenedFlag.getValue();
                }
                boolean viewModelBottomBarOpenedFlagGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlagValue);
                if ((dirtyFlags & 0x182L) != 0) {
                    // Branch bits go only into the local copy and are never stored back into
                    // mDirtyFlags.
                    if (viewModelBottomBarOpenedFlagGetValue) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                    }
                }

                // read bottomBarOpenedFlag.getValue() ? 0 : @string/access_content_description_icon_back
                androidxLifecycleLiveDataJavaLangBooleanViewModelBottomBarOpenedFlagGetValueViewModelBackStrRStringAccessContentDescriptionIconBackViewModelBackStr = viewModelBottomBarOpenedFlagGetValue ? 0 : R.string.access_content_description_icon_back;
                // read bottomBarOpenedFlag.getValue() ? @drawable/ic_news : @drawable/ic_chevron_left
                androidxLifecycleLiveDataJavaLangBooleanViewModelBottomBarOpenedFlagGetValueViewModelBackImageDrawableViewModelBackDrawableViewModelBackImageDrawableViewModelBackDrawable = viewModelBottomBarOpenedFlagGetValue ? R.drawable.ic_news : R.drawable.ic_chevron_left;
            }

            // 0x194 joins the placeholder type, the observeLoadingVisible result, the view model
            // and full rebind, because a new type changes the argument passed below.
            if ((dirtyFlags & 0x194L) != 0) {

                if (viewModel != null) {
                    // read viewModel.placeholderType
                    viewModelGetPlaceholderType = viewModel.getPlaceholderState();
                }
                updateLiveDataRegistration(4, viewModelGetPlaceholderType);


                if (viewModelGetPlaceholderType != null) {
                    // read viewModel.placeholderType.getValue()
                    placeholderType = viewModelGetPlaceholderType.getValue();
                }


                // read viewModel.placeholderType.getValue() != PlaceholderType.DONT_SHOW
                uiPlaceHolderPlaceholderTypeGetValueNotEqualsDontShow = placeholderType != com.velsazo.mijnstucommapp.models.enums.PlaceholderType.DONT_SHOW;


                if (viewModel != null) {
                    // read viewModel.getPlaceHolderState(uiPlaceHolderPlaceholderTypeGetValueNotEqualsDontShow)
                    placeHolderState = viewModel.observeLoadingVisible(uiPlaceHolderPlaceholderTypeGetValueNotEqualsDontShow);
                }
                // Whatever LiveData the call returns replaces the earlier registration at id 2, so
                // later changes to it arrive as 0x4 without calling the method again.
                updateLiveDataRegistration(2, placeHolderState);


                java.lang.Boolean placeHolderStateValue = null;
                if (placeHolderState != null) {
                    // read viewModel.getPlaceHolderState(uiPlaceHolderPlaceholderTypeGetValueNotEqualsDontShow).getValue()
                    placeHolderStateValue = placeHolderState.getValue();
                }
                // null unboxes to false, which hides the placeholder.
                placeHolderStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(placeHolderStateValue);
            }

            // 0x1a8 joins the news list, the observePlaceholderVisible result, the view model and
            // full rebind.
            if ((dirtyFlags & 0x1a8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newsList
                    newsList = viewModel.getNewsList();
                }
                updateLiveDataRegistration(5, newsList);

                java.util.List<com.velsazo.mijnstucommapp.models.news.News> viewModelNewsListGetValue = null;
                if (newsList != null) {
                    // read viewModel.newsList.getValue()
                    viewModelNewsListGetValue = newsList.getValue();
                }

                if (viewModel != null) {
                    // read viewModel.getScreenState(viewModel.newsList.getValue())
                    screenState = viewModel.observePlaceholderVisible(viewModelNewsListGetValue);
                }
                updateLiveDataRegistration(3, screenState);


                java.lang.Boolean screenStateValue = null;
                if (screenState != null) {
                    // read viewModel.getScreenState(viewModel.newsList.getValue()).getValue()
                    screenStateValue = screenState.getValue();
                }
                screenStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(screenStateValue);


                // read !viewModel.getScreenState(viewModel.newsList.getValue()).getValue()
                notScreenStateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(!screenStateGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemCount
                    itemCount = viewModel.getNoDataMessageLiveData();
                }
                // Registered under id 6; the value stays a boxed Integer, possibly null, and goes
                // to setStrokeColor as is.
                updateLiveDataRegistration(6, itemCount);


                if (itemCount != null) {
                    // read viewModel.itemCount.getValue()
                    itemCountGetValue = itemCount.getValue();
                }
            }
        }
        // Full-rebind-only wiring: header tap, fixed placeholder icon and swipe listener; ordinary
        // data changes skip it.
        if ((dirtyFlags & 0x100L) != 0) {

            CustomHeader.bindLeftIconClickRunnable(this.header, mRetryRunnable);
            // The icon is resolved from the root view's context each time this section runs.
            this.mPlaceholder.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_news));
            this.swipeRefresh.setOnRefreshListener(mRefreshListener);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.header.setIconLeft(androidxLifecycleLiveDataJavaLangBooleanViewModelBottomBarOpenedFlagGetValueViewModelBackImageDrawableViewModelBackDrawableViewModelBackImageDrawableViewModelBackDrawable);
            CustomHeader.bindLeftIconDescription(this.header, androidxLifecycleLiveDataJavaLangBooleanViewModelBottomBarOpenedFlagGetValueViewModelBackStrRStringAccessContentDescriptionIconBackViewModelBackStr);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Margin and tint come from the view model, read in the 0x180 section above.
            BindingAdapters.setMarginTop(this.mPlaceholder.getRoot(), mViewModelScaledSizeLargeRDimenZeroDP);
            this.mPlaceholder.setTintColor(mViewModelIconColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mPlaceholder.setStrokeColor(itemCountGetValue);
        }
        if ((dirtyFlags & 0x194L) != 0) {

            BindingAdapters.setVisible(this.mPlaceholder.getRoot(), placeHolderStateGetValue);
        }
        if ((dirtyFlags & 0x1a8L) != 0) {

            BindingAdapters.setLoading(this.progressBar, screenStateGetValue, false);
            BindingAdapters.setVisible(this.recyclerView, notScreenStateGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Reflects placeHolderFlag: a true value shows the swipe-refresh spinner.
            this.swipeRefresh.setRefreshing(viewModelPlaceHolderFlagGetValue);
        }
        // Runs on every pass so pending work in the placeholder binding is always flushed last,
        // after its icon, colours and margin were set above.
        executeBindingsOn(mPlaceholder);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NewsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.placeHolderFlag
        flag 1 (0x2L): viewModel.bottomBarOpenedFlag
        flag 2 (0x4L): viewModel.observeLoadingVisible(...)
        flag 3 (0x8L): viewModel.observePlaceholderVisible(...)
        flag 4 (0x10L): viewModel.placeholderType
        flag 5 (0x20L): viewModel.newsList
        flag 6 (0x40L): viewModel.itemCount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flags 9-12 (0x200L-0x1000L): branches of bottomBarOpenedFlag.getValue() for the header icon and its description
    flag mapping end*/
}
