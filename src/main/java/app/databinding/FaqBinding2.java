/*
 * Binds the FAQ screen's header, swipe-refresh layout, progress bar, list and an included status
 * card to a FaqViewModel, observing nine LiveData values in slots 0 to 8. Each change arrives
 * through onFieldChange, whose handler sets one bit in mDirtyFlags under a lock on this binding;
 * setViewModel and invalidateAll set their own bits. executeBindings then takes and clears the
 * flags, rereads and re-registers only the LiveData whose bits are set, and pushes the results to
 * the views. It finishes by running the included card's bindings. Clicks reported through the two
 * listener methods are forwarded to the view model.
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

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.faq.FaqViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import java.util.List;

public class FaqBinding2 extends FaqBinding implements RefreshCallback.Listener, RunnableCallback.Listener {
    /**
     * Sized for six bound objects, the same count passed to mapBindings in the public constructor.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits 1 to 256 mark the nine observed LiveData slots 0 to 8, 512 the viewModel variable and
     * 1024 a full rebind; starting at -1 sets every bit until the constructor's invalidateAll
     * replaces the value.
     */
    private long mDirtyFlags = ((long) -1);
    private final RelativeLayout mContainer;
    /**
     * Binding of the included status card, held through setContainedBinding; its pending state,
     * invalidation and lifecycle owner all follow this binding.
     */
    private final StatusCardBinding mBindingContainerPlaceholder;
    /**
     * Created once in the constructor and attached to the swipe layout only during a full rebind.
     */
    private final SwipeRefreshLayout.OnRefreshListener mBindingGroup0;
    /**
     * Created once in the constructor and attached to the header's left icon only during a full
     * rebind.
     */
    private final Runnable mBindingGroup1;

    static {
        // The RelativeLayout at binding index 1 includes the placeholder card layout, whose
        // binding goes into slot 5 of the bindings array; the private constructor reads it back as
        // a StatusCardBinding.
        sIncludes.setIncludes(1, new String[]{"card_placeholder_full_screen_no_margin"}, new int[]{5},
                new int[]{R.layout.card_placeholder_full_screen_no_margin});
        sViewsWithIds = null;
    }

    public FaqBinding2(DataBindingComponent bindingComponent, View root) {
        // Delegates to the private constructor with the six objects that mapBindings collects from
        // the tagged views under root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 0, the getListEmpty LiveData. Only fieldId 0 counts as a change; it sets bit 1
     * so the next executeBindings rereads the value and the overscroll mode, and returns true so a
     * rebind is requested.
     */
    private boolean onChangeLoadingState(LiveData<Boolean> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 1;
        }
        return true;
    }

    /**
     * Handles slot 7, getFaqList: bit 128 makes executeBindings pass the new list to
     * observePlaceholderVisible and re-register slot 5.
     */
    private boolean onChangeDynamicContent(LiveData<List<DynamicContent>> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 128;
        }
        return true;
    }

    /**
     * Handles slot 2, bottomBarOpenedFlag: bit 4 rebuilds the header's left icon and its
     * description.
     */
    private boolean onChangeFaqsVisible(MutableLiveData<Boolean> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 4;
        }
        return true;
    }

    /**
     * Handles slot 8, getTitleLiveData: bit 256 updates the header title.
     */
    private boolean onChangeTitle(LiveData<String> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 256;
        }
        return true;
    }

    /**
     * Handles slot 1, placeHolderFlag: bit 2 updates the swipe layout's refreshing state.
     */
    private boolean onChangeRefreshing(MutableLiveData<Boolean> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 2;
        }
        return true;
    }

    /**
     * Handles slot 3, getPlaceholderText: bit 8 passes the new value to the card's setVisibility.
     */
    private boolean onChangeFaqCount(LiveData<Integer> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 8;
        }
        return true;
    }

    /**
     * Handles slot 4, the LiveData returned by observeLoadingVisible; bit 16 shares mask 1616 with
     * bit 64, so the placeholder type is reread as well.
     */
    private boolean onChangeHasFaqs(LiveData<Boolean> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 16;
        }
        return true;
    }

    /**
     * Handles slot 5, the LiveData returned by observePlaceholderVisible; bit 32 shares mask 1696
     * with bit 128 and updates the progress bar.
     */
    private boolean onChangeIsExpanded(LiveData<Boolean> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 32;
        }
        return true;
    }

    /**
     * Handles slot 6, getPlaceholderType: bit 64 re-derives the argument for observeLoadingVisible
     * and, through it, the card's visibility.
     */
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> radioGroup, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (long) 64;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when any bit of this binding is set or when the included card still has bindings
        // to run.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mBindingContainerPlaceholder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // Assigning 1024 instead of OR-ing is enough, because every mask tested in executeBindings
        // includes 1024, so all values are reread and the one-time listener setup runs again.
        synchronized (this) {
            this.mDirtyFlags = ((long) 1024);
        }
        this.mBindingContainerPlaceholder.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingState((LiveData) object, fieldId);
            case 1:
                return onChangeRefreshing((MutableLiveData) object, fieldId);
            case 2:
                return onChangeFaqsVisible((MutableLiveData) object, fieldId);
            case 3:
                return onChangeFaqCount((LiveData) object, fieldId);
            case 4:
                return onChangeHasFaqs((LiveData) object, fieldId);
            case 5:
                return onChangeIsExpanded((LiveData) object, fieldId);
            case 6:
                return onChangePlaceholderType((LiveData) object, fieldId);
            case 7:
                return onChangeDynamicContent((LiveData) object, fieldId);
            case 8:
                return onChangeTitle((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card observes its LiveData with the same owner as this
        // binding.
        this.mBindingContainerPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onReloadClick(int position) {
        FaqViewModel vm = this.viewModel;
        if (vm != null) {
            vm.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int position) {
        NavigationViewModel vm = this.viewModel;
        if (vm != null) {
            LiveData<Boolean> heightFlag = vm.bottomBarOpenedFlag;
            // A LiveData that has never been set counts as false. The screen is reset only while
            // the bottom bar flag is false.
            if (heightFlag != null && !ViewDataBinding.safeUnbox(heightFlag.getValue())) {
                vm.resetScreen();
            }
        }
    }

    /**
     * Bit 512 appears in every mask of executeBindings, so a new view model rereads and
     * re-registers all nine LiveData values and the plain getters.
     */
    public void setViewModel(FaqViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= (long) 512;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are updated sets new bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FaqViewModel viewModel = this.viewModel;
        String str = null;
        int decideOverScrollValue;
        int placeholderMarginTop;
        int iconColor;
        boolean refreshing;
        int iconLeft;
        int iconLeftDescription;
        Integer num;
        boolean placeholderVisible;
        boolean loading;
        String string2;
        int titleIsNull;
        // 2047 covers bits 1 through 1024; when none of them is set, every value keeps the default
        // from the else branch and no view of this layout is touched.
        if ((2047 & dirtyFlags) != 0) {
            long listEmptyFlags = dirtyFlags & 1537;
            if (listEmptyFlags != 0) {
                LiveData<Boolean> watchList;
                if (viewModel != null) {
                    watchList = viewModel.getListEmpty();
                } else {
                    watchList = null;
                }
                // Passing null empties slot 0, so without a view model nothing stays observed
                // there.
                updateLiveDataRegistration(0, watchList);
                // safeUnbox turns a null or unset value into false, so a missing list-empty state
                // counts as not empty.
                boolean watchListEmpty = ViewDataBinding.safeUnbox(watchList != null ? watchList.getValue() : null);
                if (listEmptyFlags != 0) {
                    if (watchListEmpty) {
                        // Bits 2048 and higher only record which branch was taken; they lie above
                        // every mask tested later, so they do not change which views are updated.
                        dirtyFlags |= (long) 4096;
                    } else {
                        dirtyFlags |= (long) 2048;
                    }
                }
                // 2 and 0 are View.OVER_SCROLL_NEVER and View.OVER_SCROLL_ALWAYS, so an empty list
                // shows no overscroll effect.
                if (watchListEmpty) {
                    decideOverScrollValue = 2;
                } else {
                    decideOverScrollValue = 0;
                }
            } else {
                decideOverScrollValue = 0;
            }
            // Margin and icon color come from plain getters, not LiveData, so they refresh only
            // when the view model is set or everything is invalidated (1536 = 1024 | 512).
            if ((dirtyFlags & 1536) != 0 && viewModel != null) {
                placeholderMarginTop = viewModel.getScaledSizeLarge(R.dimen.zero_dp);
                iconColor = viewModel.getIconColor();
            } else {
                placeholderMarginTop = 0;
                iconColor = 0;
            }
            if ((dirtyFlags & 1538) != 0) {
                LiveData<Boolean> statePlaceHolder;
                if (viewModel != null) {
                    statePlaceHolder = viewModel.placeHolderFlag;
                } else {
                    statePlaceHolder = null;
                }
                updateLiveDataRegistration(1, statePlaceHolder);
                // A missing placeHolderFlag value leaves the swipe layout not refreshing.
                refreshing = ViewDataBinding.safeUnbox(statePlaceHolder != null ? statePlaceHolder.getValue() : null);
            } else {
                refreshing = false;
            }
            long expandedFlags = dirtyFlags & 1540;
            if (expandedFlags != 0) {
                LiveData<Boolean> isExpanded;
                if (viewModel != null) {
                    isExpanded = viewModel.bottomBarOpenedFlag;
                } else {
                    isExpanded = null;
                }
                updateLiveDataRegistration(2, isExpanded);
                // When the bottom bar flag is true the header shows ic_faq with description 0;
                // when it is false or unset it shows the back chevron with the back description.
                boolean watchState = ViewDataBinding.safeUnbox(isExpanded != null ? isExpanded.getValue() : null);
                if (expandedFlags != 0) {
                    if (watchState) {
                        dirtyFlags = dirtyFlags | (long) 16384 | (long) 65536;
                    } else {
                        dirtyFlags = dirtyFlags | (long) 8192 | (long) 32768;
                    }
                }
                iconLeft = watchState ? R.drawable.ic_faq : R.drawable.ic_chevron_left;
                iconLeftDescription = watchState ? 0 : R.string.access_content_description_icon_back;
            } else {
                iconLeftDescription = 0;
                iconLeft = 0;
            }
            if ((dirtyFlags & 1544) != 0) {
                LiveData<Integer> num2;
                if (viewModel != null) {
                    num2 = viewModel.getPlaceholderText();
                } else {
                    num2 = null;
                }
                updateLiveDataRegistration(3, num2);
                if (num2 != null) {
                    num = num2.getValue();
                } else {
                    num = null;
                }
            } else {
                num = null;
            }
            // Mask 1616 = 1024 | 512 | 64 | 16, so either a new placeholder type or a new value in
            // slot 4 recomputes this chain.
            if ((dirtyFlags & 1616) != 0) {
                LiveData<PlaceholderType> faqList;
                if (viewModel != null) {
                    faqList = viewModel.getPlaceholderType();
                } else {
                    faqList = null;
                }
                updateLiveDataRegistration(6, faqList);
                // A null type is not DONT_SHOW, so an unset placeholder type passes true; only
                // DONT_SHOW passes false.
                boolean showPlaceholder = (faqList != null ? faqList.getValue() : null) != PlaceholderType.DONT_SHOW;
                LiveData<Boolean> faqList2;
                if (viewModel != null) {
                    // Whatever observeLoadingVisible returns is registered in slot 4, replacing
                    // the previous source, and its boolean drives the visibility of the card root.
                    faqList2 = viewModel.observeLoadingVisible(showPlaceholder);
                } else {
                    faqList2 = null;
                }
                updateLiveDataRegistration(4, faqList2);
                placeholderVisible = ViewDataBinding.safeUnbox(faqList2 != null ? faqList2.getValue() : null);
            } else {
                placeholderVisible = false;
            }
            if ((dirtyFlags & 1696) != 0) {
                LiveData<List<DynamicContent>> liveFaqList;
                if (viewModel != null) {
                    liveFaqList = viewModel.getFaqList();
                } else {
                    liveFaqList = null;
                }
                // Mask 1696 = 1024 | 512 | 128 | 32; the current list, possibly null, feeds
                // observePlaceholderVisible, and the result in slot 5 becomes the progress bar
                // state.
                updateLiveDataRegistration(7, liveFaqList);
                List<DynamicContent> list = liveFaqList != null ? liveFaqList.getValue() : null;
                LiveData<Boolean> list2;
                if (viewModel != null) {
                    list2 = viewModel.observePlaceholderVisible(list);
                } else {
                    list2 = null;
                }
                updateLiveDataRegistration(5, list2);
                loading = ViewDataBinding.safeUnbox(list2 != null ? list2.getValue() : null);
            } else {
                loading = false;
            }
            long titleFlags = dirtyFlags & 1792;
            if (titleFlags != 0) {
                LiveData<String> title;
                if (viewModel != null) {
                    title = viewModel.getTitleLiveData();
                } else {
                    title = null;
                }
                updateLiveDataRegistration(8, title);
                if (title != null) {
                    string2 = title.getValue();
                } else {
                    string2 = null;
                }
                if (string2 == null) {
                    titleIsNull = 1;
                } else {
                    titleIsNull = 0;
                }
                if (titleFlags != 0) {
                    // 262144 marks a null title and 131072 a present one; like the other high bits
                    // they leave the masks below unaffected.
                    dirtyFlags |= titleIsNull != 0 ? 262144 : 131072;
                }
            } else {
                string2 = null;
                titleIsNull = 0;
            }
        } else {
            string2 = null;
            num = null;
            decideOverScrollValue = 0;
            placeholderMarginTop = 0;
            iconLeftDescription = 0;
            loading = false;
            placeholderVisible = false;
            iconLeft = 0;
            refreshing = false;
            iconColor = 0;
            titleIsNull = 0;
        }
        long titleDirty = dirtyFlags & 1792;
        // Without a title from the view model the default FAQ title is shown.
        String string = titleDirty != 0
                ? titleIsNull != 0 ? this.getRoot().getContext().getString(R.string.fragment_title_faq) : string2
                : str;
        // Runs only on a full rebind, which the constructor triggers, to attach both callbacks and
        // give the included card fixed settings: disabled and showing ic_faq.
        if ((dirtyFlags & 1024) != 0) {
            CustomHeader.bindLeftIconClickRunnable(this.header, this.mBindingGroup1);
            this.mBindingContainerPlaceholder.setEnabled(Boolean.FALSE);
            this.mBindingContainerPlaceholder.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_faq));
            this.swipeRefresh.setOnRefreshListener(this.mBindingGroup0);
        }
        if ((dirtyFlags & 1540) != 0) {
            this.header.setIconLeft(iconLeft);
            CustomHeader.bindLeftIconDescription(this.header, iconLeftDescription);
        }
        if (titleDirty != 0) {
            this.header.setTitle(string);
        }
        if ((dirtyFlags & 1536) != 0) {
            BindingAdapters.setMarginTop(this.mBindingContainerPlaceholder.getRoot(), placeholderMarginTop);
            this.mBindingContainerPlaceholder.setHintColor(iconColor);
        }
        if ((dirtyFlags & 1544) != 0) {
            // num is null when the view model or its value is absent and is passed on unchanged.
            this.mBindingContainerPlaceholder.setVisibility(num);
        }
        if ((dirtyFlags & 1616) != 0) {
            BindingAdapters.setVisible(this.mBindingContainerPlaceholder.getRoot(), placeholderVisible);
        }
        if ((dirtyFlags & 1696) != 0) {
            BindingAdapters.setLoading(this.progressBar, loading, false);
        }
        // setOverScrollMode exists from API level 9, so older builds skip it.
        if ((dirtyFlags & 1537) != 0 && ViewDataBinding.getBuildSdkInt() >= 9) {
            this.recyclerView.setOverScrollMode(decideOverScrollValue);
        }
        if ((dirtyFlags & 1538) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Runs the included card's own pending bindings after the setters above, so its views
        // reflect them in this same pass.
        ViewDataBinding.executeBindingsOn(this.mBindingContainerPlaceholder);
    }

    private FaqBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed LiveData slots, 0 to 8; bindings[0] is the
        // SwipeRefreshLayout root and indices 2 to 4 are the header, progress bar and list.
        super(bindingComponent, root, 9, (CustomHeader) bindings[2], (ProgressBar) bindings[3], (RecyclerViewWithTransparentHeader) bindings[4], (SwipeRefreshLayout) bindings[0]);
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.header.setTag(null);
        this.mContainer = (RelativeLayout) bindings[1];
        this.mContainer.setTag(null);
        this.mBindingContainerPlaceholder = (StatusCardBinding) bindings[5];
        setContainedBinding(this.mBindingContainerPlaceholder);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Each callback gets this binding as its listener together with its own id.
        this.mBindingGroup0 = new RefreshCallback(this, 1);
        this.mBindingGroup1 = new RunnableCallback(this, 2);
        // Sets bit 1024 so the first executeBindings wires the listeners and reads every value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable is known here; any other id is rejected with false.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((FaqViewModel) variable);
        return true;
    }
}
