/*
 * Binds the registration screen: a header, a progress bar, a list, a pull-to-refresh layout and an
 * included placeholder card. All of them are driven by LiveData read from a RegistrationViewModel.
 * setViewModel and the LiveData change handlers each set one bit in mDirtyFlags. executeBindings
 * copies the bits, re-reads and re-registers only the LiveData tied to them, and writes only the
 * affected views before rebinding the card. Two LiveData are built from other LiveData values, so
 * they are fetched again whenever their source is dirty. The refresh gesture and the header's left
 * icon call back into the view model.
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
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import app.ui.NavigationViewModel;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.registration.EnrollmentProgress;
import com.velsazo.mijnstucommapp.ui.screens.registration.RegistrationViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;

public class RegistrationScreenBinding extends RegistrationBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    /**
     * There are six bound slots. The include places the placeholder card layout inside the view at
     * index 1 and stores its binding at index 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(1, new String[] {"card_placeholder_full_screen_no_margin"}, new int[] {5}, new int[] {R.layout.card_placeholder_full_screen_no_margin});
        sViewsWithIds = null;
    }

    /**
     * Bits 0x1 to 0x100 match LiveData local ids 0 to 8 in onFieldChange. Bit 0x200 is set by
     * setViewModel and 0x400 by invalidateAll. Each mask in executeBindings is a combination of
     * these bits.
     */
    private long mDirtyFlags = -1L;
    private final SearchCardBinding placeholderCard;

    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final Runnable backRunnable;

    public RegistrationScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RegistrationScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observable local ids, matching the nine cases in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (CustomHeader) bindings[2]
            , (ProgressBar) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RecyclerViewWithTransparentHeader) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.header.setTag(null);
        this.placeholderCard = (SearchCardBinding) bindings[5];
        setContainedBinding(this.placeholderCard);
        this.pbRegistration.setTag(null);
        this.container.setTag(null);
        this.recycler.setTag(null);
        this.refresh.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshCallback(this, 1);
        backRunnable = new RunnableCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is 0x400 alone. Every view-writing mask includes 0x400, so the first pass
                // after construction or invalidation rebuilds all views and re-registers all nine
                // LiveData.
                mDirtyFlags = 1024L;
        }
        // The card keeps its own dirty state, so it has to be invalidated separately.
        placeholderCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts, because executeBindings rebinds the card
        // at its end.
        if (placeholderCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the first argument that executeBindings passed to
        // updateLiveDataRegistration for the LiveData that changed. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsEmpty((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeIsRootScreen((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeProgressList((LiveData<List<EnrollmentProgress>>) object, fieldId);
            case 4 :
                return onChangePlaceholderTextRes((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangePlaceholderType((LiveData<PlaceholderType>) object, fieldId);
            case 6 :
                return onChangeProgress((LiveData<EnrollmentProgress>) object, fieldId);
            case 7 :
                return onChangeProgressSelected((LiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeListLoaded((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsEmpty(LiveData<Boolean> isEmptyLiveData, int fieldId) {
        // fieldId 0 means the value itself changed. Returning true after setting the bit asks for
        // a rebind. Every handler below follows this pattern with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRefreshing(MutableLiveData<Boolean> isRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsRootScreen(MutableLiveData<Boolean> isRootScreen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressList(LiveData<List<EnrollmentProgress>> enrollmentProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderTextRes(LiveData<Integer> placeholderTextResLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> placeholderTypeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(LiveData<EnrollmentProgress> selectedProgressLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressSelected(LiveData<Boolean> progressSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListLoaded(LiveData<Boolean> listLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        placeholderCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegistrationViewModel viewModel = mViewModel;
        int overScrollMode;
        int marginTop;
        int textColor;
        boolean refreshing;
        int iconRes;
        int titleRes;
        boolean showLoading;
        Integer placeholderTextRes;
        boolean placeholderVisible;
        boolean recyclerVisible;

        // 0x7ff covers all eleven bits. When none is set, every value takes the default in the
        // else branch.
        if ((dirtyFlags & 0x7ffL) != 0) {
                // Example: an isEmpty change sets only 0x1. Since 0x1 & 0x601 is non-zero, the
                // LiveData is re-read and only the recycler's over-scroll mode is written further
                // down.
                long isEmptyFlags = dirtyFlags & 0x601L;
                if (isEmptyFlags != 0) {
                        LiveData<Boolean> isEmptyLiveData;
                        if (viewModel != null) {
                            isEmptyLiveData = viewModel.getIsEmptyLiveData();
                        } else {
                            isEmptyLiveData = null;
                        }
                        // Registering on each pass keeps the observer on whatever LiveData the
                        // current view model returns. With no view model, null is registered and
                        // isEmpty unboxes to false.
                        updateLiveDataRegistration(0, isEmptyLiveData);
                        boolean isEmpty = safeUnbox(isEmptyLiveData != null ? isEmptyLiveData.getValue() : null);
                        if (isEmptyFlags != 0) {
                                if (isEmpty) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                        // OVER_SCROLL_NEVER while empty, OVER_SCROLL_ALWAYS otherwise
                        overScrollMode = isEmpty ? 2 : 0;
                } else {
                        overScrollMode = 0;
                }
                // The margin and colour depend only on the view model. Only a new view model or a
                // full refresh recomputes them.
                if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                        marginTop = viewModel.getDimensionPixelSize(R.dimen.zero_dp);
                        textColor = viewModel.getIconColor();
                } else {
                        marginTop = 0;
                        textColor = 0;
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        MutableLiveData<Boolean> isRefreshing;
                        if (viewModel != null) {
                            isRefreshing = viewModel.refreshing;
                        } else {
                            isRefreshing = null;
                        }
                        updateLiveDataRegistration(1, isRefreshing);
                        refreshing = safeUnbox(isRefreshing != null ? isRefreshing.getValue() : null);
                } else {
                        refreshing = false;
                }
                long rootScreenFlags = dirtyFlags & 0x604L;
                if (rootScreenFlags != 0) {
                        MutableLiveData<Boolean> isRootScreen;
                        if (viewModel != null) {
                            isRootScreen = viewModel.bottomBarOpenedFlag;
                        } else {
                            isRootScreen = null;
                        }
                        updateLiveDataRegistration(2, isRootScreen);
                        boolean rootScreen = safeUnbox(isRootScreen != null ? isRootScreen.getValue() : null);
                        if (rootScreenFlags != 0) {
                                if (rootScreen) {
                                        dirtyFlags |= 0x4000L;
                                                dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x8000L;
                                }
                        }
                        // On the root screen the left icon shows the enrollment icon with no
                        // description. Elsewhere it shows a back chevron with the back
                        // description. onActionClick makes the same distinction.
                        iconRes = rootScreen ? R.drawable.ic_enrollment_progress : R.drawable.ic_chevron_left;
                        titleRes = rootScreen ? 0 : R.string.access_content_description_icon_back;
                } else {
                        titleRes = 0;
                        iconRes = 0;
                }
                if ((dirtyFlags & 0x708L) != 0) {
                        LiveData<List<EnrollmentProgress>> enrollmentProgressLiveData;
                        if (viewModel != null) {
                            enrollmentProgressLiveData = viewModel.getEnrollmentProgressListLiveData();
                        } else {
                            enrollmentProgressLiveData = null;
                        }
                        updateLiveDataRegistration(3, enrollmentProgressLiveData);
                        List<EnrollmentProgress> enrollmentProgress = enrollmentProgressLiveData != null ? enrollmentProgressLiveData.getValue() : null;
                        LiveData<Boolean> listLoaded;
                        if (viewModel != null) {
                            // The loaded flag is a LiveData built from the current list value. It
                            // is fetched again and re-registered under id 8 whenever the list
                            // (0x8), the flag itself (0x100), the view model or a full refresh is
                            // dirty, which is what mask 0x708 combines.
                            listLoaded = viewModel.isEnrollmentListLoaded(enrollmentProgress);
                        } else {
                            listLoaded = null;
                        }
                        updateLiveDataRegistration(8, listLoaded);
                        // A missing LiveData or a null value gives false, so the progress bar is
                        // set to not loading.
                        showLoading = safeUnbox(listLoaded != null ? listLoaded.getValue() : null);
                } else {
                        showLoading = false;
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        LiveData<Integer> placeholderTextResLiveData;
                        if (viewModel != null) {
                            placeholderTextResLiveData = viewModel.getPlaceholderTextResLiveData();
                        } else {
                            placeholderTextResLiveData = null;
                        }
                        updateLiveDataRegistration(4, placeholderTextResLiveData);
                        if (placeholderTextResLiveData != null) {
                            placeholderTextRes = placeholderTextResLiveData.getValue();
                        } else {
                            placeholderTextRes = null;
                        }
                } else {
                        placeholderTextRes = null;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                        LiveData<PlaceholderType> placeholderTypeLiveData;
                        if (viewModel != null) {
                            placeholderTypeLiveData = viewModel.getPlaceholderTypeLiveData();
                        } else {
                            placeholderTypeLiveData = null;
                        }
                        updateLiveDataRegistration(5, placeholderTypeLiveData);
                        // A missing LiveData or a null value is not equal to DONT_SHOW, so the
                        // card counts as visible. Only an explicit DONT_SHOW hides it.
                        placeholderVisible = (placeholderTypeLiveData != null ? placeholderTypeLiveData.getValue() : null) != PlaceholderType.DONT_SHOW;
                } else {
                        placeholderVisible = false;
                }
                if ((dirtyFlags & 0x6c0L) != 0) {
                        LiveData<EnrollmentProgress> selectedProgressLiveData;
                        if (viewModel != null) {
                            selectedProgressLiveData = viewModel.getSelectedProgressLiveData();
                        } else {
                            selectedProgressLiveData = null;
                        }
                        updateLiveDataRegistration(6, selectedProgressLiveData);
                        EnrollmentProgress selectedProgress = selectedProgressLiveData != null ? selectedProgressLiveData.getValue() : null;
                        LiveData<Boolean> progressSelected;
                        if (viewModel != null) {
                            // This follows the same chaining as the list: the derived LiveData
                            // depends on the selected entry. Mask 0x6c0 covers the selected entry
                            // (0x40), the derived flag (0x80), the view model and a full refresh.
                            progressSelected = viewModel.observePlaceholderVisible(selectedProgress);
                        } else {
                            progressSelected = null;
                        }
                        updateLiveDataRegistration(7, progressSelected);
                        // The recycler is shown when the derived flag is false or absent, and
                        // hidden when it is true.
                        recyclerVisible = safeUnbox(!safeUnbox(progressSelected != null ? progressSelected.getValue() : null));
                } else {
                        recyclerVisible = false;
                }
        } else {
                placeholderTextRes = null;
                recyclerVisible = false;
                overScrollMode = 0;
                marginTop = 0;
                titleRes = 0;
                iconRes = 0;
                showLoading = false;
                refreshing = false;
                placeholderVisible = false;
                textColor = 0;
        }

        // The back runnable, the refresh listener and the card's fixed enabled state and icon
        // never change. They are applied only on a full refresh, not on a view model swap.
        if ((dirtyFlags & 0x400L) != 0) {
            CustomHeader.bindLeftIconClickRunnable(this.header, backRunnable);
            this.placeholderCard.setEnabled(Boolean.FALSE);
            this.placeholderCard.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_enrollment_progress));
            this.refresh.setOnRefreshListener(refreshListener);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.header.setIconLeft(iconRes);
            CustomHeader.bindLeftIconDescription(this.header, titleRes);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            BindingAdapters.setMarginTop(this.placeholderCard.getRoot(), marginTop);
            this.placeholderCard.setHintColor(textColor);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The placeholder text resource, possibly null, is passed to the card's setVisibility
            // setter as it stands.
            this.placeholderCard.setVisibility(placeholderTextRes);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            BindingAdapters.setVisible(this.placeholderCard.getRoot(), placeholderVisible);
        }
        if ((dirtyFlags & 0x708L) != 0) {
            BindingAdapters.setLoading(this.pbRegistration, showLoading, false);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // View.setOverScrollMode exists only from API level 9, hence the guard.
            if (getBuildSdkInt() >= 9) {
                this.recycler.setOverScrollMode(overScrollMode);
            }
        }
        if ((dirtyFlags & 0x6c0L) != 0) {
            BindingAdapters.setVisible(this.recycler, recyclerVisible);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.refresh.setRefreshing(refreshing);
        }
        // The card rebinds last, after this pass has pushed its margin, hint colour, text resource
        // and visibility.
        executeBindingsOn(placeholderCard);
    }

    /**
     * Only 0x200 is marked. Every LiveData mask includes it, so each LiveData is looked up again
     * on the new view model.
     */
    public void setViewModel(RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void onReloadClick(int sourceId) {
        RegistrationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        NavigationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            LiveData<Boolean> isRootScreen = viewModel.bottomBarOpenedFlag;
            if (isRootScreen != null && !safeUnbox(isRootScreen.getValue())) {
                viewModel.resetScreen();
            }
        }
    }
}
