/*
 * Binds a contacts screen layout to a `ContactsOverviewViewModel` using Android data binding. Each
 * of eight observed `LiveData` sources gets a local field id and a dirty bit. A change sets that
 * bit, and `executeBindings` then re-reads only the values whose masks overlap the set bits and
 * pushes them into the header, swipe refresh, list, progress bar and included placeholder. The
 * view-model bit (0x100) and the invalidate-all bit (0x200) are in every mask, so replacing the
 * view model or invalidating refreshes everything. `dirtyFlags` is shared across threads under
 * `synchronized(this)`, and the nested placeholder binding is invalidated, given the lifecycle
 * owner and executed together with this one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.NavigationViewModel;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.contacts.Contact;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class ContactsOverviewBinding2 extends ContactsOverviewBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    /**
     * Static layout metadata shared by all instances and passed to `mapBindings` to locate views
     * and the included layout.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Six binding slots; the included placeholder layout sits inside slot 1 (the inner
        // `RelativeLayout`), and its binding is stored in slot 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(1,
            new String[] {"card_placeholder_full_screen_no_margin"},
            new int[] {5},
            new int[] {R.layout.card_placeholder_full_screen_no_margin});
        // With null, no views are located by id alone; all six slots come from tagged views and
        // the include.
        VIEWS_WITH_IDS = null;
    }
    /**
     * Nested binding for the included placeholder card; every invalidate, lifecycle-owner change
     * and execute pass here is forwarded to it.
     */
    private final StatusCardBinding placeholderBinding;
    private final RelativeLayout rootLayout;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final Runnable headerRunnable;
    /**
     * Bits 0x1 to 0x80 mark observed sources 0 to 7, 0x100 marks a new view model and 0x200 marks
     * a full invalidation. The -1 start value is replaced by the constructor's call to
     * `invalidateAll`.
     */
    private long dirtyFlags = -1L;
    public ContactsOverviewBinding2(DataBindingComponent bindingComponent, View root) {
        // `mapBindings` walks the inflated tree and fills a six-element array indexed as described
        // in `INCLUDES`.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private ContactsOverviewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, matching cases 0 to 7 in
        // `onFieldChange`.
        super(bindingComponent, root, 8
            , (com.velsazo.mijnstucommapp.ui.views.CustomHeader) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Clearing tags after mapping leaves the views without the binding markers `mapBindings`
        // used to find them.
        this.header.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.placeholderBinding = (StatusCardBinding) bindings[5];
        // Registers the included binding as a child of this one so its pending state is tied to
        // this binding.
        setContainedBinding(this.placeholderBinding);
        this.progressBar.setTag(null);
        this.list.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new RefreshCallback(this, 1);
        headerRunnable = new RunnableCallback(this, 2);
        // Marks everything dirty and requests the first pass, so views are populated even before
        // any `LiveData` changes.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock; the nested binding's pending state is checked
        // afterwards, outside it.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any other bits, which is fine because 0x200 is in every
                // mask and forces every value and the one-time setup to run.
                dirtyFlags = 512L;
        }
        placeholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the `viewModel` variable is handled; any other id returns false, so the caller can
        // tell it was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the source that changed to its dirty bit. Handler names do not always match what is
        // registered; for example, field 0 is registered from `isListEmpty()` in
        // `executeBindings`. Each handler sets its bit only when `fieldId` is 0, meaning the whole
        // value changed, and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeRefreshing((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeSearchOpen((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeItemCount((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeEmptyState((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangePlaceholderType((LiveData<PlaceholderType>) object, fieldId);
            case 6 :
                return onChangeContactsMap((LiveData<Map<String, List<Contact>>>) object, fieldId);
            case 7 :
                return onChangeOfflineState((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.MutableLiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchOpen(androidx.lifecycle.MutableLiveData<Boolean> SearchOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(LiveData<Integer> itemCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(LiveData<Boolean> EmptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> placeholderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactsMap(LiveData<Map<String, List<Contact>>> ContactsMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOfflineState(LiveData<Boolean> OfflineState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included binding observe its own `LiveData` with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    // callback impls
    @Override
    public final void onReloadClick(int sourceId) {
        // Calls `resetPlaceHolder()` on the current view model; if no view model is set, the click
        // does nothing.
        com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resetPlaceHolder();
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        // The back action reads the same flag that `executeBindings` uses to choose the header
        // icon, so navigation matches the icon currently shown.
        NavigationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            LiveData<Boolean> searchOpen = viewModel.bottomBarOpenedFlag;
            // only navigate back while the back chevron is shown
            if (searchOpen != null && !ViewDataBinding.safeUnbox(searchOpen.getValue())) {
                viewModel.resetScreen();
            }
        }
    }

    /**
     * Sets only 0x100, so all view-model-derived values are re-read, but the 0x200 one-time setup
     * block is not repeated.
     */
    public void setViewModel(com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags atomically, so changes that arrive during this pass set bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.velsazo.mijnstucommapp.ui.screens.contacts.ContactsOverviewViewModel viewModel = mViewModel;
        int overScrollMode;
        boolean refreshing;
        int iconLeft;
        int iconLeftDescription;
        Integer emptyMessageRes;
        PlaceholderType placeholderType;
        boolean placeholderVisible;
        boolean loading;
        boolean listVisible;
        int iconColor;

        // 0x3ff covers every source bit plus the view-model and invalidate bits; when none is set,
        // all values fall to the defaults in the else branch.
        if (((0x3ffL & dirtyFlags) != 0)) {
            // 0x301 is source 0 plus the view-model and invalidate bits.
            long listEmptyDirty = dirtyFlags & 0x301L;
            if (listEmptyDirty != 0) {
                LiveData<Boolean> emptyState;
                if (viewModel != null) {
                    // read viewModel.isListEmpty()
                    emptyState = viewModel.isListEmpty();
                } else {
                    emptyState = null;
                }
                // Re-registers local field 0 on the newly fetched `LiveData`; passing null drops
                // the observation.
                updateLiveDataRegistration(0, emptyState);
                // `safeUnbox` turns a null value into false. For example, with no view model,
                // `listEmpty` is false and the list gets `OVER_SCROLL_ALWAYS`.
                boolean listEmpty = ViewDataBinding.safeUnbox(emptyState != null ? emptyState.getValue() : null);
                if (listEmptyDirty != 0) {
                    if (listEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                overScrollMode = listEmpty ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_ALWAYS;
            } else {
                overScrollMode = 0;
            }
            // Source 1 is `placeHolderFlag`, and its value drives `swipeRefresh.setRefreshing`
            // further down.
            if (((dirtyFlags & 0x302L) != 0)) {
                LiveData<Boolean> refreshingData;
                if (viewModel != null) {
                    refreshingData = viewModel.placeHolderFlag;
                } else {
                    refreshingData = null;
                }
                updateLiveDataRegistration(1, refreshingData);
                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? refreshingData.getValue() : null);
            } else {
                refreshing = false;
            }
            long searchOpenDirty = dirtyFlags & 0x304L;
            if (searchOpenDirty != 0) {
                LiveData<Boolean> searchOpen;
                if (viewModel != null) {
                    // read viewModel.searchOpen
                    searchOpen = viewModel.bottomBarOpenedFlag;
                } else {
                    searchOpen = null;
                }
                updateLiveDataRegistration(2, searchOpen);
                boolean searchOpenBackButtonLayoutScaleX0Fbackbutton = ViewDataBinding.safeUnbox(searchOpen != null ? searchOpen.getValue() : null);
                if (searchOpenDirty != 0) {
                    if(searchOpenBackButtonLayoutScaleX0Fbackbutton) {
                            dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
                }
                // For example, a flag value of true gives the contacts icon with description 0,
                // while false or null gives the back chevron with the back content description.
                iconLeft = searchOpenBackButtonLayoutScaleX0Fbackbutton ? R.drawable.ic_contacts : R.drawable.ic_chevron_left;
                iconLeftDescription = searchOpenBackButtonLayoutScaleX0Fbackbutton ? 0 : R.string.access_content_description_icon_back;
            } else {
                iconLeftDescription = 0;
                iconLeft = 0;
            }

            // The value stays boxed, so null passes through to `setVisibility` on the placeholder
            // binding when nothing is set.
            if (((dirtyFlags & 0x308L) != 0)) {
                LiveData<Integer> itemCount;
                if (viewModel != null) {
                    // read viewModel.getEmptyMessageRes()
                    itemCount = viewModel.getEmptyMessageRes();
                } else {
                    itemCount = null;
                }
                updateLiveDataRegistration(3, itemCount);
                if (itemCount != null) {
                    emptyMessageRes = itemCount.getValue();
                } else {
                    emptyMessageRes = null;
                }
            } else {
                emptyMessageRes = null;
            }
            // 0x330 covers sources 4 and 5. The placeholder state `LiveData` is fetched with an
            // argument derived from source 5, so it must be re-fetched whenever the type changes.
            if (((dirtyFlags & 0x330L) != 0)) {
                LiveData<PlaceholderType> placeholderTypeData;
                if (viewModel != null) {
                    // read viewModel.getPlaceholderType()
                    placeholderTypeData = viewModel.getPlaceholderType();
                } else {
                    placeholderTypeData = null;
                }
                updateLiveDataRegistration(5, placeholderTypeData);
                if (placeholderTypeData != null) {
                    placeholderType = placeholderTypeData.getValue();
                } else {
                    placeholderType = null;
                }
                // For example, a null type counts as shown because it is not `DONT_SHOW`, so
                // `getPlaceHolderState(true)` is requested.
                boolean placeholderShown = placeholderType != PlaceholderType.DONT_SHOW;
                LiveData<Boolean> placeHolderState;
                if (viewModel != null) {
                    placeHolderState = viewModel.getPlaceHolderState(placeholderShown);
                } else {
                    placeHolderState = null;
                }
                // Source 4 is re-registered each time, because a different `placeholderShown` may
                // yield a different `LiveData`.
                updateLiveDataRegistration(4, placeHolderState);
                placeholderVisible = ViewDataBinding.safeUnbox(placeHolderState != null ? placeHolderState.getValue() : null);
            } else {
                placeholderType = null;
                placeholderVisible = false;
            }
            // 0x3c0 covers sources 6 and 7; the screen-state `LiveData` depends on the current
            // contacts map, so it is re-fetched whenever the map changes.
            if (((dirtyFlags & 0x3c0L) != 0)) {
                LiveData<Map<String, List<Contact>>> contactsMap;
                if (viewModel != null) {
                    // read viewModel.getContacts()
                    contactsMap = viewModel.getContacts();
                } else {
                    contactsMap = null;
                }
                updateLiveDataRegistration(6, contactsMap);
                Map<String, List<Contact>> contacts = contactsMap != null ? contactsMap.getValue() : null;
                LiveData<Boolean> offlineState;
                if (viewModel != null) {
                    // read viewModel.getScreenState(viewModel.getContacts().getValue())
                    offlineState = viewModel.getScreenState(contacts);
                } else {
                    offlineState = null;
                }
                updateLiveDataRegistration(7, offlineState);
                loading = ViewDataBinding.safeUnbox(offlineState != null ? offlineState.getValue() : null);
                // For example, a screen state of true shows the progress bar and hides the list,
                // while null unboxes to false and shows the list.
                listVisible = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                listVisible = false;
            }

            // The icon colour is not observed, so it is re-read only when the view model is
            // replaced or everything is invalidated.
            iconColor = (dirtyFlags & 0x300L) != 0 && viewModel != null ? viewModel.getIconColor() : 0;
        } else {
            placeholderType = null;
            emptyMessageRes = null;
            iconColor = 0;
            overScrollMode = 0;
            iconLeftDescription = 0;
            loading = false;
            listVisible = false;
            placeholderVisible = false;
            iconLeft = 0;
            refreshing = false;
        }

        // Only `invalidateAll` sets 0x200, so the listeners, placeholder icon, disabled state and
        // zero elevation are applied once per full invalidation.
        if ((dirtyFlags & 0x200L) != 0) {
            CustomHeader.bindLeftIconClickRunnable(this.header, headerRunnable);
            this.placeholderBinding.setEnabled(Boolean.FALSE);
            this.placeholderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velsazo.fontys.R.drawable.ic_contacts));
            this.placeholderBinding.setElevation(getRoot().getResources().getDimension(com.velsazo.fontys.R.dimen.zero_dp));
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        // Each block below uses the same mask as the computation of its value, so a view is
        // written only when its input was recomputed in this pass.
        if ((dirtyFlags & 0x304L) != 0) {
            this.header.setIconLeft(iconLeft);
            CustomHeader.bindLeftIconDescription(this.header, iconLeftDescription);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.placeholderBinding.setHintColor(iconColor);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.placeholderBinding.setVisibility(emptyMessageRes);
        }
        if ((dirtyFlags & 0x330L) != 0) {
            app.ui.bindings.BindingAdapters.setVisible(this.placeholderBinding.getRoot(), placeholderVisible);
        }
        if ((dirtyFlags & 0x3c0L) != 0) {
            app.ui.bindings.BindingAdapters.setLoading(this.progressBar, loading, false);
            app.ui.bindings.BindingAdapters.setVisible(this.list, listVisible);
        }
        // `setOverScrollMode` exists from API 9 onward, hence the runtime SDK check.
        if ((dirtyFlags & 0x301L) != 0 && ViewDataBinding.getBuildSdkInt() >= 9) {
            this.list.setOverScrollMode(overScrollMode);
        }
        // The layout adapter depends only on the type (0x20), not on the placeholder state bit
        // 0x10.
        if ((dirtyFlags & 0x320L) != 0) {
            app.ui.bindings.BindingAdapters.setPlaceholderLayout(this.list, placeholderType);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.swipeRefresh.setRefreshing(refreshing);
        }
        // Runs the included binding after its variables were set above, so the placeholder
        // reflects them in the same frame.
        executeBindingsOn(placeholderBinding);
    }
}
