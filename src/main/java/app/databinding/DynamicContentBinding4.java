/*
 * Binds the dynamic-content screen's views to a DynamicContentViewModel and the selected
 * DynamicContent, and sends header, dropdown and swipe-refresh events back to that view model.
 * Setters and LiveData change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, re-reads only the LiveData whose bits are
 * set, and re-registers each one under its local field id. It then pushes the values into the
 * header, dropdown card, included placeholder, scroll view, progress bar and refresh layout. Every
 * mask in its main block includes bit 15 (new view model) and bit 16 (full invalidation), so
 * either one re-evaluates everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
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

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.content.DynamicContent;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.dynamiccontent.DynamicContentViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.DropdownCard;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;
import carditem.DropdownGroup;

import java.util.List;

/**
 * Acts as the listener for its own RunnableCallback and RefreshCallback objects, so view events
 * come back here tagged with the source id given at construction.
 */
public class DynamicContentBinding4 extends DynamicContentBinding3 implements RunnableCallback.Listener, RefreshCallback.Listener {

    /**
     * Declares one include: slot 1 (rootLayout) contains card_placeholder_full_screen, whose
     * binding is placed in slot 10 of the 13-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions; mapBindings places them in slots 11 and 12
     * so the superclass can receive them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final PlaceholderBinding placeholderBinding;
    @NonNull
    private final View headerOverlay;
    @NonNull
    private final CardView titleCard;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final CardView listCard;
    @NonNull
    private final Runnable backClickListener;
    @NonNull
    private final Runnable dropdownClickListener;
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bits 0 to 13 mirror local field ids 0 to 13 (bit = 1 << id), bit 14 is dynamicContent, bit
     * 15 is viewModel and bit 16 is full invalidation; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        int[] nResId = {
                R.layout.card_placeholder_full_screen
        };
        sIncludes.setIncludes(1, new String[]{"card_placeholder_full_screen"}, new int[]{10}, nResId);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_result_indicator, 11);
        sViewsWithIds.put(R.id.rv_dynamic_content, 12);
    }

    public DynamicContentBinding4(
            @NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings walks the root view and fills a 13-element array, indexed by the slot
        // numbers used below, with the views and the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private DynamicContentBinding4(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 14 is the number of local field ids (0 to 13) this binding can observe; the cast slots
        // become the superclass's public view fields.
        super(bindingComponent, root, 14
        , (CustomHeader) bindings[2], (DropdownCard) bindings[9], (ImageView) bindings[11]
        , (NestedScrollViewWithTransparentHeader) bindings[4], (ProgressBar) bindings[3], (RecyclerViewWithTransparentHeader) bindings[12]
        , (SwipeRefreshLayout) bindings[0]
        );
        // All bits set until invalidateAll at the end of the constructor replaces them with the
        // full-invalidation bit.
        this.mDirtyFlags = -1L;
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.header.setTag(null);
        this.dropdownCard.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.placeholderBinding = (PlaceholderBinding) bindings[10];
        // Registers the included placeholder binding as a child of this one.
        this.setContainedBinding(this.placeholderBinding);
        this.headerOverlay = (View) bindings[5];
        this.headerOverlay.setTag(null);
        this.titleCard = (CardView) bindings[6];
        this.titleCard.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.listCard = (CardView) bindings[8];
        this.listCard.setTag(null);
        this.scrollView.setTag(null);
        this.pbDynamicContent.setTag(null);
        this.swipeRefresh.setTag(null);
        this.setRootTag(root);
        // Ids 2 and 3 let onActionClick tell the header's back icon from the dropdown card; the
        // refresh listener gets id 1.
        this.backClickListener = new RunnableCallback(this, 2);
        this.dropdownClickListener = new RunnableCallback(this, 3);
        this.refreshListener = new RefreshCallback(this, 1);
        // Sets bit 16, so the first pass runs the one-time listener and icon setup in
        // executeBindings.
        this.invalidateAll();
    }

    @Override
    public final void onActionClick(final int sourceId) {
        // Source 2 comes from backClickListener and source 3 from dropdownClickListener; any other
        // id is ignored.
        switch (sourceId) {
            case 2:
                // localize variables for thread safety
                // viewModel
                final NavigationViewModel viewModel = this.viewModel;
                // viewModel != null
                final boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
                if (viewModelJavaLangObjectNull) {
                    // viewModel.BottomBarOpenedFlag
                    final LiveData<Boolean> viewModelBottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;
                    // viewModel.BottomBarOpenedFlag != null
                    final boolean viewModelBottomBarOpenedFlagJavaLangObjectNull = viewModelBottomBarOpenedFlag != null ? true : false;
                    if (viewModelBottomBarOpenedFlagJavaLangObjectNull) {
                        // viewModel.BottomBarOpenedFlag.getValue()
                        final Boolean viewModelBottomBarOpenedFlagGetValue = viewModelBottomBarOpenedFlag.getValue();
                        // !viewModel.BottomBarOpenedFlag.getValue()
                        final boolean viewModelBottomBarOpenedFlagGetValueInverse = !ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlagGetValue);

                        // safeUnbox turns a null flag into false, so a flag that is null or false
                        // calls resetScreen and only a true flag skips it.
                        if (viewModelBottomBarOpenedFlagGetValueInverse) {
                            viewModel.resetScreen();
                        }
                    }
                }
                break;
            case 3:
                // localize variables for thread safety
                // dynamicContent
                final DynamicContent dynamicContent = this.dynamicContent;
                // viewModel
                final DynamicContentViewModel viewModel2 = this.viewModel;
                // viewModel != null
                final boolean viewModel2JavaLangObjectNull = viewModel2 != null ? true : false;
                if (viewModel2JavaLangObjectNull) {
                    // dynamicContent is read at click time and may be null; only a missing view
                    // model stops the call.
                    viewModel2.updateSelectedIndex(dynamicContent);
                }
                break;
        }
    }

    /**
     * Ignores sourceId; the one action is resetting the placeholder through the view model, and
     * nothing happens without one.
     */
    @Override
    public final void onReloadClick(final int sourceId) {
        // localize variables for thread safety
        // viewModel
        final DynamicContentViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
        if (viewModelJavaLangObjectNull) {
            viewModel.resetPlaceHolder();
        }
    }

    /**
     * Each of these handlers reacts only to fieldId 0, meaning the whole LiveData value changed,
     * and sets the bit equal to 1 << localFieldId; for example, field 5 sets 32. Returning true
     * tells the caller a rebind is needed.
     */
    private boolean onChangeModelHeaderTitle(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1 is registered to the LiveData from observeLoadingVisible(type == DONT_SHOW), which
     * drives scroll-view visibility.
     */
    private boolean onChangeModelHeaderVisible(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelLoading(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3 is registered to bottomBarOpenedFlag, so bit 8 re-evaluates the header's left icon
     * and its description.
     */
    private boolean onChangeModelRefreshing(androidx.lifecycle.MutableLiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4 is registered to the LiveData from observeLoadingVisible(type != DONT_SHOW), which
     * drives placeholder visibility.
     */
    private boolean onChangeModelBackVisible(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelPlaceholderType(LiveData<PlaceholderType> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6 is registered to the LiveData from observePlaceholderVisible, which drives the
     * progress bar.
     */
    private boolean onChangeModelPlaceholderFlag(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 7 is registered to the selected-position LiveData for the current dynamicContent.
     */
    private boolean onChangeModelIconRes(LiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8 is registered to getSearchStatusLive, which chooses between the default and the
     * large header layout.
     */
    private boolean onChangeModelEmpty(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelContents(androidx.lifecycle.MediatorLiveData<List<DynamicContent>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10 is registered to getHasMultipleItemsLive, which controls listCard visibility.
     */
    private boolean onChangeModelListVisible(LiveData<Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelItems(LiveData<List<DropdownGroup>> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12 is registered to getHeaderSubtitle only while the large header is in use.
     */
    private boolean onChangeModelTitle(LiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 13 is registered to getEmptyStateTextLive, an Integer string resource for the
     * placeholder text.
     */
    private boolean onChangeModelCount(LiveData<Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
            }
            return true;
        }
        return false;
    }

    /**
     * Also reports pending work in the included placeholder binding, because executeBindings runs
     * that binding at the end of each pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 16 on its own is enough, because every mask checked
                // in executeBindings includes it.
                this.mDirtyFlags = 65536L;
        }
        // The included binding is invalidated together with this one so that both rebind in the
        // same pass.
        this.placeholderBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        if (BR.dynamicContent == variableId) {
            this.setContent((DynamicContent) variable);
        }
        else if (BR.viewModel == variableId) {
            this.setViewModel((DynamicContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable final DynamicContent DynamicContent) {
        this.dynamicContent = DynamicContent;
        synchronized(this) {
            this.mDirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(BR.dynamicContent);
        super.requestRebind();
    }
    /**
     * Bit 15 is part of every mask, so a new view model re-reads and re-registers every LiveData.
     */
    public void setViewModel(@Nullable final DynamicContentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 32768L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected  boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return this.onChangeModelHeaderTitle((LiveData<String>) object, fieldId);
            case 1 :
                return this.onChangeModelHeaderVisible((LiveData<Boolean>) object, fieldId);
            case 2 :
                return this.onChangeModelLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return this.onChangeModelRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return this.onChangeModelBackVisible((LiveData<Boolean>) object, fieldId);
            case 5 :
                return this.onChangeModelPlaceholderType((LiveData<PlaceholderType>) object, fieldId);
            case 6 :
                return this.onChangeModelPlaceholderFlag((LiveData<Boolean>) object, fieldId);
            case 7 :
                return this.onChangeModelIconRes((LiveData<Integer>) object, fieldId);
            case 8 :
                return this.onChangeModelEmpty((LiveData<Boolean>) object, fieldId);
            case 9 :
                return this.onChangeModelContents((androidx.lifecycle.MediatorLiveData<List<DynamicContent>>) object, fieldId);
            case 10 :
                return this.onChangeModelListVisible((LiveData<Boolean>) object, fieldId);
            case 11 :
                return this.onChangeModelItems((LiveData<List<DropdownGroup>>) object, fieldId);
            case 12 :
                return this.onChangeModelTitle((LiveData<String>) object, fieldId);
            case 13 :
                return this.onChangeModelCount((LiveData<Integer>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock; a change that arrives during this pass
        // sets fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        final DynamicContent dynamicContent = this.dynamicContent;
        final DynamicContentViewModel viewModel = this.viewModel;
        boolean defaultHeader;
        boolean loading;
        int overlayHeight;
        boolean scrollVisible;
        float headerHeight;
        boolean progressVisible;
        List<DropdownGroup> listItems;
        int placeholderTint;
        int placeholderMarginTop;
        boolean bottomBarOpened;
        int selectedIndex;
        int iconLeftDescription;
        boolean listVisible;
        String headerTitle;
        boolean placeholderVisible;
        Integer emptyState;

        // 0x1ffff covers bits 0 to 16; with none of them set, every value takes its default and
        // none of the apply steps below run.
        if ((dirtyFlags & 0x1ffffL) != 0L) {
            if ((dirtyFlags & 0x18001L) != 0L) {
                // Header title LiveData (field 0) feeds titleText inside the title card.
                final LiveData<String> viewModelHeaderTitle = viewModel != null ? viewModel.getHeaderTitle() : null;
                updateLiveDataRegistration(0, viewModelHeaderTitle);
                headerTitle = viewModelHeaderTitle != null ? viewModelHeaderTitle.getValue() : null;
            } else {
                headerTitle = null;
            }
            // Loading LiveData (field 2) feeds swipeRefresh.setRefreshing.
            if ((dirtyFlags & 0x18004L) != 0L) {
                final LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.loadingFlag : null;
                updateLiveDataRegistration(2, viewModelLoading);
                loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
            } else {
                loading = false;
            }
            final long bottomBarDirty = dirtyFlags & 0x18008L;
            if (bottomBarDirty != 0L) {
                final LiveData<Boolean> viewModelBottomBarOpenedFlag = viewModel != null ? viewModel.bottomBarOpenedFlag : null;
                updateLiveDataRegistration(3, viewModelBottomBarOpenedFlag);
                bottomBarOpened = ViewDataBinding.safeUnbox(viewModelBottomBarOpenedFlag != null ? viewModelBottomBarOpenedFlag.getValue() : null);
                if (bottomBarDirty != 0L) {
                    if (bottomBarOpened) {
                        // These bits above 16 exist only in this local copy; 0x40000, set when the
                        // bottom bar is open, is what allows getNavigationIcon to be called later.
                        dirtyFlags |= 0x40000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x20000L | 0x200000L;
                    }
                }
                // The accessibility description for the back chevron is set only when the bottom
                // bar is closed; otherwise it is 0.
                iconLeftDescription = !bottomBarOpened ? R.string.access_content_description_icon_back : 0;
            } else {
                bottomBarOpened = false;
                iconLeftDescription = 0;
            }
            // 0x18032 combines the placeholder type (bit 5) with the two visibility LiveData bits
            // (1 and 4), because both visibility lookups take the current type as their argument.
            if ((dirtyFlags & 0x18032L) != 0L) {
                final LiveData<PlaceholderType> viewModelPlaceholderLiveData = viewModel != null ? viewModel.getPlaceholderLiveData() : null;
                updateLiveDataRegistration(5, viewModelPlaceholderLiveData);
                final PlaceholderType placeholderType = viewModelPlaceholderLiveData != null ? viewModelPlaceholderLiveData.getValue() : null;
                if ((dirtyFlags & 0x18030L) != 0L) {
                    // placeholderType != PlaceholderType.DONT_SHOW
                    final boolean placeholderTypeIsReal = placeholderType != PlaceholderType.DONT_SHOW;
                    // The two lookups receive opposite booleans: for type DONT_SHOW, the
                    // placeholder passes false and the scroll view passes true; for any other
                    // type, the reverse.
                    final LiveData<Boolean> viewModelGetPlaceHolderState = viewModel != null ? viewModel.observeLoadingVisible(placeholderTypeIsReal) : null;
                    updateLiveDataRegistration(4, viewModelGetPlaceHolderState);
                    placeholderVisible = ViewDataBinding.safeUnbox(viewModelGetPlaceHolderState != null ? viewModelGetPlaceHolderState.getValue() : null);
                } else {
                    placeholderVisible = false;
                }
                if ((dirtyFlags & 0x18022L) != 0L) {
                    // placeholderType == PlaceholderType.DONT_SHOW
                    final boolean placeholderTypeDoNotShow = placeholderType == PlaceholderType.DONT_SHOW;
                    final LiveData<Boolean> viewModelGetPlaceHolderState2 = viewModel != null ? viewModel.observeLoadingVisible(placeholderTypeDoNotShow) : null;
                    updateLiveDataRegistration(1, viewModelGetPlaceHolderState2);
                    scrollVisible = ViewDataBinding.safeUnbox(viewModelGetPlaceHolderState2 != null ? viewModelGetPlaceHolderState2.getValue() : null);
                } else {
                    scrollVisible = false;
                }
            } else {
                scrollVisible = false;
                placeholderVisible = false;
            }
            // Depends on dynamicContent, which is why bit 14 appears in this mask.
            if ((dirtyFlags & 0x1c080L) != 0L) {
                final LiveData<Integer> viewModelGetSelectedPositionLive = viewModel != null ? viewModel.getSelectedPositionLive(dynamicContent) : null;
                updateLiveDataRegistration(7, viewModelGetSelectedPositionLive);
                selectedIndex = ViewDataBinding.safeUnbox(viewModelGetSelectedPositionLive != null ? viewModelGetSelectedPositionLive.getValue() : null);
            } else {
                selectedIndex = 0;
            }
            // The tint is a plain value, not LiveData, so it refreshes only when the view model
            // changes or on full invalidation.
            placeholderTint = (dirtyFlags & 0x18000L) != 0L && viewModel != null ? viewModel.getIconColor() : 0;
            // 0x19100 also contains bit 12, so a subtitle change runs this block again to decide
            // whether the subtitle is shown.
            if ((dirtyFlags & 0x19100L) != 0L) {
                final LiveData<Boolean> viewModelUseDefaultHeader = viewModel != null ? viewModel.getSearchStatusLive() : null;
                updateLiveDataRegistration(8, viewModelUseDefaultHeader);
                defaultHeader = ViewDataBinding.safeUnbox(viewModelUseDefaultHeader != null ? viewModelUseDefaultHeader.getValue() : null);
                if ((dirtyFlags & 0x18100L) != 0L) {
                    if (defaultHeader) {
                        dirtyFlags |= 0x100000L | 0x1000000L | 0x4000000L;
                    } else {
                        dirtyFlags |= 0x80000L | 0x800000L | 0x2000000L;
                    }
                }
                if ((dirtyFlags & 0x19100L) != 0L) {
                    if (defaultHeader) {
                        // 0x8000000 marks the large header; it makes the later step fetch and
                        // register the subtitle.
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // Example: when defaultHeader is true, the header gets header_height_default, the
                // overlay gets the default overlay height and the placeholder is pushed down by
                // header_dynamic_content_detail_height; when it is false, it gets the large
                // heights and a zero_dp margin.
                if ((dirtyFlags & 0x18100L) != 0L) {
                    if (defaultHeader) {
                        headerHeight = this.header.getResources().getDimension(R.dimen.header_height_default);
                    } else {
                        headerHeight = this.header.getResources().getDimension(R.dimen.header_height_large);
                    }
                    final int overlayHeightRes = defaultHeader ? R.dimen.header_default_transparent_header_overlay
                            : R.dimen.header_large_transparent_header_overlay;
                    final int placeholderMarginRes = defaultHeader ? R.dimen.header_dynamic_content_detail_height
                            : R.dimen.zero_dp;
                    if (viewModel != null) {
                        // Pixel sizes come from the view model; without one, the overlay height
                        // and placeholder margin fall back to 0.
                        overlayHeight = viewModel.getDimensionPixelSize(overlayHeightRes);
                        placeholderMarginTop = viewModel.getDimensionPixelSize(placeholderMarginRes);
                    } else {
                        overlayHeight = 0;
                        placeholderMarginTop = 0;
                    }
                } else {
                    headerHeight = 0.0F;
                    overlayHeight = 0;
                    placeholderMarginTop = 0;
                }
            } else {
                defaultHeader = false;
                headerHeight = 0.0F;
                overlayHeight = 0;
                placeholderMarginTop = 0;
            }
            // Rebuilt when either the list (bit 9) or its derived LiveData (bit 6) changes,
            // because observePlaceholderVisible is called with the current list value.
            if ((dirtyFlags & 0x18240L) != 0L) {
                final LiveData<List<DynamicContent>> viewModelDynamicContentList = viewModel != null ? viewModel.dynamicContentList : null;
                updateLiveDataRegistration(9, viewModelDynamicContentList);
                final List<DynamicContent> dynamicContentListValue = viewModelDynamicContentList != null ? viewModelDynamicContentList.getValue() : null;
                final LiveData<Boolean> viewModelGetScreenState = viewModel != null ? viewModel.observePlaceholderVisible(dynamicContentListValue) : null;
                // Registered again on every pass, so field 6 always tracks the LiveData returned
                // for the latest list.
                updateLiveDataRegistration(6, viewModelGetScreenState);
                progressVisible = ViewDataBinding.safeUnbox(viewModelGetScreenState != null ? viewModelGetScreenState.getValue() : null);
            } else {
                progressVisible = false;
            }
            if ((dirtyFlags & 0x18400L) != 0L) {
                final LiveData<Boolean> viewModelHasMultipleItems = viewModel != null ? viewModel.getHasMultipleItemsLive() : null;
                updateLiveDataRegistration(10, viewModelHasMultipleItems);
                listVisible = ViewDataBinding.safeUnbox(viewModelHasMultipleItems != null ? viewModelHasMultipleItems.getValue() : null);
            } else {
                listVisible = false;
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                final LiveData<List<DropdownGroup>> viewModelListItems = viewModel != null ? viewModel.getDynamicContentListItems() : null;
                updateLiveDataRegistration(11, viewModelListItems);
                listItems = viewModelListItems != null ? viewModelListItems.getValue() : null;
            } else {
                listItems = null;
            }
            // The value is a string resource id that may be null; a null value clears the
            // placeholder text below.
            if ((dirtyFlags & 0x1a000L) != 0L) {
                final LiveData<Integer> viewModelEmptyState = viewModel != null ? viewModel.getEmptyStateTextLive() : null;
                updateLiveDataRegistration(13, viewModelEmptyState);
                emptyState = viewModelEmptyState != null ? viewModelEmptyState.getValue() : null;
            } else {
                emptyState = null;
            }
        } else {
            defaultHeader = false;
            headerHeight = 0.0F;
            listItems = null;
            emptyState = null;
            listVisible = false;
            placeholderVisible = false;
            overlayHeight = 0;
            selectedIndex = 0;
            headerTitle = null;
            placeholderMarginTop = 0;
            bottomBarOpened = false;
            iconLeftDescription = 0;
            loading = false;
            progressVisible = false;
            placeholderTint = 0;
            scrollVisible = false;
        }
        // The view model's navigation icon is fetched only when the bottom bar is open, the only
        // case where iconLeft uses it.
        final int headerIcon = (dirtyFlags & 0x40000L) != 0L && viewModel != null ? viewModel.getNavigationIcon() : 0;
        String title;
        // The subtitle is read and observed only for the large header; for the default header,
        // field 12 is not re-registered on this pass.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            final LiveData<String> viewModelTitle = viewModel != null ? viewModel.getHeaderSubtitle() : null;
            updateLiveDataRegistration(12, viewModelTitle);
            title = viewModelTitle != null ? viewModelTitle.getValue() : null;
        } else {
            title = null;
        }
        final long iconLeftDirty = dirtyFlags & 0x18008L;
        // back chevron unless the bottom bar flag is set
        final int iconLeft = iconLeftDirty != 0L ? !bottomBarOpened ? R.drawable.ic_chevron_left : headerIcon : 0;
        final long titleDirty = dirtyFlags & 0x19100L;
        if (titleDirty != 0L) {
            // the default header shows no title
            if (defaultHeader) {
                // For the default header, the R.string.empty resource replaces whatever subtitle
                // was computed.
                title = this.getRoot().getContext().getString(R.string.empty);
            }
        } else {
            title = null;
        }
        // Bit 16 is set only by invalidateAll, so listeners, the placeholder icon and the
        // accessibility heading are installed on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x10000L) != 0L) {
            CustomHeader.bindLeftIconClickRunnable(this.header, this.backClickListener);
            DropdownCard.bindClickRunnable(this.dropdownCard, this.dropdownClickListener);
            this.placeholderBinding.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_dynamic_content));
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            // setAccessibilityHeading exists only from API 28, hence the SDK guard.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                this.titleCard.setAccessibilityHeading(true);
            }
        }
        if (iconLeftDirty != 0L) {
            this.header.setIconLeft(iconLeft);
            CustomHeader.bindLeftIconDescription(this.header, iconLeftDescription);
        }
        if (titleDirty != 0L) {
            this.header.setTitle(title);
        }
        // Header height, placeholder margin, overlay height and title-card visibility all come
        // from the same header-mode decision, so they are applied together.
        if ((dirtyFlags & 0x18100L) != 0L) {
            BindingAdapters.setHeight(this.header, headerHeight);
            BindingAdapters.setMarginTop(this.placeholderBinding.getRoot(), placeholderMarginTop);
            BindingAdapters.setHeight(this.headerOverlay, overlayHeight);
            BindingAdapters.setVisible(this.titleCard, defaultHeader);
        }
        if ((dirtyFlags & 0x1c080L) != 0L) {
            DropdownCard.bindSelectedIndex(this.dropdownCard, selectedIndex);
        }
        if ((0x18800L & dirtyFlags) != 0L) {
            DropdownCard.bindGroups(this.dropdownCard, listItems);
        }
        if ((dirtyFlags & 0x18000L) != 0L) {
            this.placeholderBinding.setTintColor(placeholderTint);
        }
        if ((0x1a000L & dirtyFlags) != 0L) {
            // getString takes the unboxed resource id; null text is passed straight through to the
            // placeholder.
            this.placeholderBinding.setText(emptyState != null ? this.getRoot().getContext().getString(emptyState) : null);
        }
        if ((dirtyFlags & 0x18030L) != 0L) {
            BindingAdapters.setVisible(this.placeholderBinding.getRoot(), placeholderVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, headerTitle);
        }
        if ((0x18400L & dirtyFlags) != 0L) {
            BindingAdapters.setVisible(this.listCard, listVisible);
        }
        if ((dirtyFlags & 0x18022L) != 0L) {
            BindingAdapters.setVisible(this.scrollView, scrollVisible);
        }
        if ((dirtyFlags & 0x18240L) != 0L) {
            // Visibility of the progress bar follows the observePlaceholderVisible result for the
            // current list.
            BindingAdapters.setLoading(this.pbDynamicContent, progressVisible, false);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            this.swipeRefresh.setRefreshing(loading);
        }
        // Runs after the placeholder setters above so the included binding applies its icon, tint,
        // text and margin in the same frame.
        ViewDataBinding.executeBindingsOn(this.placeholderBinding);
    }
}
