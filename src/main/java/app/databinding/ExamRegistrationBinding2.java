/*
 * Binds the exam registration screen's views to an ExamRegistrationViewModel. The views are a
 * header with a left icon, a tab layout, a card view, a swipe-refresh layout around a recycler
 * list, a progress bar, a divider and an included card placeholder. Setters and LiveData change
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, re-reads only the values whose bits are set,
 * re-registers the LiveData it observes in slots 0 to 7, and pushes the results to the views.
 * Swipe refreshes and header left-icon clicks return through onReloadClick and onActionClick,
 * which forward to the view model only when one is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.ui.screens.examregistration.ExamRegistrationViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

/**
 * Acts as the listener for both callback objects created in the constructor, so swipe refreshes
 * and header left-icon clicks arrive at onReloadClick and onActionClick with the id each callback
 * was built with.
 */
public class ExamRegistrationBinding2 extends ExamRegistrationBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots in all; the included card_placeholder layout is bound into slot 8
        // and sits inside the view mapped to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2,
                new String[]{"card_placeholder"},
                new int[]{8},
                new int[]{R.layout.card_placeholder});
        // Views that have ids but no bound expressions map to slots 9 to 12, so mapBindings still
        // finds them for the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_exam_registration_container, 9);
        sViewsWithIds.put(R.id.nsvwth_exam_registration, 10);
        sViewsWithIds.put(R.id.exam_registration_tab_all_exams, 11);
        sViewsWithIds.put(R.id.exam_registration_tab_my_exams, 12);
    }
    // views
    @NonNull
    private final CardPlaceholderBinding mCardPlaceholder;
    @NonNull
    private final LinearLayout mRoot;
    @NonNull
    private final CardView mCardView;
    // listeners
    @Nullable
    private final SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;
    @Nullable
    private final Runnable mClickCallback;

    /**
     * Bit layout: 0x1 to 0x80 match LiveData slots 0 to 7 (show loading, list items, has exams,
     * refreshing, bottom bar opened, tab state, don't-show flag, placeholder text), 0x100 marks a
     * new view model and 0x200 a full invalidation. Starting at -1 keeps everything dirty until
     * the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ExamRegistrationBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into a 13-slot array whose indexes match the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ExamRegistrationBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings
    ) {
        // The 8 passed here is the number of LiveData slots this binding may register, matching
        // the cases handled in onFieldChange.
        super(
                bindingComponent,
                root,
                8,
                // views
                (CustomHeader) bindings[1],
                (TabLayout) bindings[5],
                (TabItem) bindings[11],
                (TabItem) bindings[12],
                (NestedScrollViewWithTransparentHeader) bindings[10],
                (ProgressBar) bindings[6],
                (RelativeLayout) bindings[9],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[0],
                (View) bindings[3]
        );
        // Tags are cleared once mapBindings has located each view, leaving the views' tags free.
        this.header.setTag(null);
        this.tabLayout.setTag(null);
        this.mRoot = (LinearLayout) bindings[2];
        this.mRoot.setTag(null);
        // The included placeholder is registered as a contained binding; lifecycle owner,
        // invalidation and pending-binding checks are also forwarded to it explicitly below.
        this.mCardPlaceholder = (CardPlaceholderBinding) bindings[8];
        this.setContainedBinding(mCardPlaceholder);
        this.mCardView = (CardView) bindings[4];
        this.mCardView.setTag(null);
        this.pbExamRegistration.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.divider.setTag(null);

        this.setRootTag(root);

        // initialize listeners
        this.mOnRefreshListener = new RefreshCallback(this, 1);
        this.mClickCallback = new RunnableCallback(this, 2);
        // rebind
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any local bit is set; otherwise it defers to the included
        // placeholder, so a change queued only there still counts.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mCardPlaceholder.hasPendingBindings();
    }

    /**
     * Only bit 0x100 is set, but every value mask tested in executeBindings includes it, so all
     * derived values are recomputed and the LiveData slots are re-registered from the new model.
     * With null, each slot is registered with null and views get false, zero or null.
     */
    public void setViewModel(@Nullable ExamRegistrationViewModel arg) {
        this.viewModel = arg;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only BR.viewModel is accepted; any other id returns false so the caller can tell the
        // variable is not part of this layout. An object of another type fails at the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ExamRegistrationViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding is given the same owner, so its LiveData observation follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mCardPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x200 alone is enough because every mask tested in
            // executeBindings includes it. The included binding is invalidated as well.
            mDirtyFlags = 0x200L;
        }
        mCardPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int variableId) {
        // The slot ids here are the first arguments of the updateLiveDataRegistration calls in
        // executeBindings; an id outside 0 to 7 returns false and schedules no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeShowLoading((LiveData<Boolean>) variable, variableId);
            case 1:
                return onChangeExams((androidx.lifecycle.MediatorLiveData<List<Object>>) variable, variableId);
            case 2:
                return onChangeHasExams((LiveData<Boolean>) variable, variableId);
            case 3:
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) variable, variableId);
            case 4:
                return onChangeBottomBarOpenedFlag((androidx.lifecycle.MutableLiveData<Boolean>) variable, variableId);
            case 5:
                return onChangeState((LiveData<ExamRegistrationViewModel.TabVisibility>) variable, variableId);
            case 6:
                return onChangeDontShowFlag((LiveData<Boolean>) variable, variableId);
            case 7:
                return onChangePlaceholderText((LiveData<Integer>) variable, variableId);
        }
        return false;
    }

    /**
     * Each of these handlers sets its slot's bit only when variableId is 0 and then returns true
     * so a rebind follows; any other variableId is ignored.
     */
    private boolean onChangeShowLoading(LiveData<Boolean> ShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExams(androidx.lifecycle.MediatorLiveData<List<Object>> Exams, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHasExams(LiveData<Boolean> HasExams, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: a new refreshing value sets 0x8. In the next pass, 0x308 is the only value mask it
     * matches, so only swipeRefresh.setRefreshing runs and the other views keep their state.
     */
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBottomBarOpenedFlag(androidx.lifecycle.MutableLiveData<Boolean> BottomBarOpenedFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(LiveData<ExamRegistrationViewModel.TabVisibility> State, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDontShowFlag(LiveData<Boolean> DontShowFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePlaceholderText(LiveData<Integer> PlaceholderText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onReloadClick(int sourceId) {
        ExamRegistrationViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            viewModel.onRefresh();
        }
    }

    /**
     * Resets the screen only while the bottom bar flag is present and false; a null value is
     * safely unboxed to false, as in executeBindings.
     */
    @Override
    public final void onActionClick(int sourceId) {
        // The view model is read once into a local, so a concurrent setViewModel cannot swap it
        // between the null check and the calls.
        NavigationViewModel viewModel = this.viewModel;
        final boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            LiveData<Boolean> bottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
            final boolean bottomBarOpenedFlagNotNull = bottomBarOpenedFlag != null;
            if (bottomBarOpenedFlagNotNull && !ViewDataBinding.safeUnbox(bottomBarOpenedFlag.getValue())) {
                viewModel.resetScreen();
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and zeroed under the lock; a change that arrives during the pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ExamRegistrationViewModel viewModel = this.viewModel;
        boolean showLoadingBooleanUnboxed;
        int overlayHeight;
        int backgroundColor;
        boolean refreshingBooleanUnboxed;
        int leftIconDescription;
        int leftIcon;
        boolean dontShowFlagBooleanUnboxed;
        boolean hasExamsBooleanUnboxed;
        Integer placeholderTextGetValue;
        boolean showTabs;
        Drawable examDrawable;
        int indicatorColor;

        // 0x3ff covers every slot bit plus 0x100 and 0x200. When none is set, all values take the
        // defaults in the else branch, no view is updated and only the included binding is
        // executed.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            if ((dirtyFlags & 0x303L) != 0L) {
                // LIVE DATA UPDATES
                LiveData<List<Object>> listItems = (viewModel != null) ? viewModel.listItems : null;
                updateLiveDataRegistration(1, listItems);
                List<Object> listItemsGetValue = (listItems != null) ? listItems.getValue() : null;
                LiveData<Boolean> showLoading = (viewModel != null) ? viewModel.shouldShowLoading(listItemsGetValue) : null;
                updateLiveDataRegistration(0, showLoading);
                showLoadingBooleanUnboxed = ViewDataBinding.safeUnbox(showLoading != null ? showLoading.getValue() : null);
            } else {
                showLoadingBooleanUnboxed = false;
            }
            // These four values come from plain method calls rather than LiveData, so they change
            // only when the view model is replaced or everything is invalidated. A null view model
            // gives zero colors, zero height and false for showTabs.
            if ((dirtyFlags & 0x300L) != 0L && viewModel != null) {
                overlayHeight = viewModel.getDimensionPixelSize(R.dimen.header_large_transparent_header_overlay);
                indicatorColor = viewModel.getTabIndexIndicatorColor();
                backgroundColor = viewModel.getIconColor();
                showTabs = viewModel.shouldShowTabs();
            } else {
                overlayHeight = 0;
                indicatorColor = 0;
                backgroundColor = 0;
                showTabs = false;
            }
            if ((dirtyFlags & 0x308L) != 0L) {
                // LIVE DATA UPDATES
                LiveData<Boolean> refreshing = (viewModel != null) ? viewModel.refreshing : null;
                updateLiveDataRegistration(3, refreshing);
                refreshingBooleanUnboxed = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
            } else {
                refreshingBooleanUnboxed = false;
            }
            // Example: a bottom bar flag of true gives ic_exam_registration with description 0;
            // false, or a null flag or value, gives ic_chevron_left with the back-icon
            // description.
            long leftIconFlags = dirtyFlags & 0x310L;
            if (leftIconFlags != 0L) {
                // LIVE DATA UPDATES
                LiveData<Boolean> bottomBarOpenedFlag = (viewModel != null) ? viewModel.bottomBarOpenedFlag : null;
                updateLiveDataRegistration(4, bottomBarOpenedFlag);
                boolean bottomBarOpened = ViewDataBinding.safeUnbox(bottomBarOpenedFlag != null ? bottomBarOpenedFlag.getValue() : null);
                if (leftIconFlags != 0L) {
                    if (bottomBarOpened) {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    }
                }
                // the back icon and its description are only shown while the bottom bar is closed
                leftIconDescription = bottomBarOpened ? 0 : R.string.access_content_description_icon_back;
                leftIcon = bottomBarOpened ? R.drawable.ic_exam_registration
                        : R.drawable.ic_chevron_left;
            } else {
                leftIcon = 0;
                leftIconDescription = 0;
            }
            // The tab state is read once and feeds three results: the recycler visibility flag
            // (0x40), the placeholder icon (0x20) and the placeholder visibility flag (0x4). The
            // mask combines all their bits.
            if ((dirtyFlags & 0x364L) != 0L) {
                // LIVE DATA UPDATES
                LiveData<ExamRegistrationViewModel.TabVisibility> state = (viewModel != null) ? viewModel.getTabState() : null;
                updateLiveDataRegistration(5, state);
                ExamRegistrationViewModel.TabVisibility stateGetValue = (state != null) ? state.getValue() : null;
                if ((dirtyFlags & 0x360L) != 0L) {
                    boolean stateIsDontShow = stateGetValue == ExamRegistrationViewModel.TabVisibility.DONT_SHOW;
                    // visibleWhen receives true exactly when the state is DONT_SHOW; the LiveData
                    // it returns, held in slot 6, drives the recycler view's visibility.
                    LiveData<Boolean> dontShowFlag = (viewModel != null) ? viewModel.visibleWhen(stateIsDontShow) : null;
                    updateLiveDataRegistration(6, dontShowFlag);
                    dontShowFlagBooleanUnboxed = ViewDataBinding.safeUnbox(dontShowFlag != null ? dontShowFlag.getValue() : null);
                } else {
                    dontShowFlagBooleanUnboxed = false;
                }
                long examDrawableFlags = dirtyFlags & 0x320L;
                if (examDrawableFlags != 0L) {
                    boolean noExamsFound = stateGetValue == ExamRegistrationViewModel.TabVisibility.NO_EXAMS_FOUND;
                    if (examDrawableFlags != 0L) {
                        dirtyFlags |= noExamsFound ? 0x800L : 0x400L;
                    }
                    // The drawable is resolved through AppCompatResources with the root view's
                    // context.
                    examDrawable = AppCompatResources.getDrawable(noExamsFound ? getRoot().getContext() : getRoot().getContext(),
                            R.drawable.ic_exam_registration);
                } else {
                    examDrawable = null;
                }
                if ((dirtyFlags & 0x324L) != 0L) {
                    // This call gets the opposite boolean of the one in slot 6, and its result in
                    // slot 2 drives the placeholder card's visibility. A null state counts as not
                    // DONT_SHOW, so it passes false above and true here.
                    boolean stateIsShown = stateGetValue != ExamRegistrationViewModel.TabVisibility.DONT_SHOW;
                    LiveData<Boolean> hasExams = (viewModel != null) ? viewModel.visibleWhen(stateIsShown) : null;
                    updateLiveDataRegistration(2, hasExams);
                    hasExamsBooleanUnboxed = ViewDataBinding.safeUnbox(hasExams != null ? hasExams.getValue() : null);
                } else {
                    hasExamsBooleanUnboxed = false;
                }
            } else {
                examDrawable = null;
                hasExamsBooleanUnboxed = false;
                dontShowFlagBooleanUnboxed = false;
            }
            if ((dirtyFlags & 0x380L) != 0L) {
                // LIVE DATA UPDATES
                LiveData<Integer> placeholderText = (viewModel != null) ? viewModel.getPlaceholderText() : null;
                updateLiveDataRegistration(7, placeholderText);
                if (placeholderText != null) {
                    placeholderTextGetValue = placeholderText.getValue();
                } else {
                    placeholderTextGetValue = null;
                }
            } else {
                placeholderTextGetValue = null;
            }
        } else {
            placeholderTextGetValue = null;
            showLoadingBooleanUnboxed = false;
            overlayHeight = 0;
            indicatorColor = 0;
            hasExamsBooleanUnboxed = false;
            leftIcon = 0;
            leftIconDescription = 0;
            refreshingBooleanUnboxed = false;
            examDrawable = null;
            dontShowFlagBooleanUnboxed = false;
            showTabs = false;
            backgroundColor = 0;
        }

        // Listeners are attached only on a full invalidation, which the constructor triggers,
        // because the callback objects never change.
        if ((dirtyFlags & 0x200L) != 0L) {
            // LISTENERS REGISTRATIONS
            CustomHeader.bindLeftIconClickRunnable(this.header, mClickCallback);
            this.swipeRefresh.setOnRefreshListener(mOnRefreshListener);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            this.header.setIconLeft(leftIcon);
            CustomHeader.bindLeftIconDescription(this.header, leftIconDescription);
        }
        // The tab indicator color, placeholder background, card view visibility and divider height
        // all come from the 0x300 block above.
        if ((dirtyFlags & 0x300L) != 0L) {
            BindingAdapters.setIndicatorColor(this.tabLayout, indicatorColor);
            this.mCardPlaceholder.setBackgroundColor(backgroundColor);
            BindingAdapters.setVisible(this.mCardView, showTabs);
            BindingAdapters.setHeight(this.divider, overlayHeight);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            this.mCardPlaceholder.setIcon(examDrawable);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            // getString is called only with a non-null id; a null value sets a null title.
            this.mCardPlaceholder.setTitle(placeholderTextGetValue != null ? getRoot().getContext().getString(placeholderTextGetValue) : null);
        }
        if ((dirtyFlags & 0x324L) != 0L) {
            BindingAdapters.setVisible(this.mCardPlaceholder.getRoot(), hasExamsBooleanUnboxed);
        }
        if ((dirtyFlags & 0x303L) != 0L) {
            BindingAdapters.setLoading(this.pbExamRegistration, showLoadingBooleanUnboxed, false);
        }
        if ((dirtyFlags & 0x360L) != 0L) {
            BindingAdapters.setVisible(this.recyclerView, dontShowFlagBooleanUnboxed);
        }
        if ((dirtyFlags & 0x308L) != 0L) {
            this.swipeRefresh.setRefreshing(refreshingBooleanUnboxed);
        }
        // Runs the included placeholder binding's pending work as part of this same pass.
        ViewDataBinding.executeBindingsOn(this.mCardPlaceholder);
    }
}
