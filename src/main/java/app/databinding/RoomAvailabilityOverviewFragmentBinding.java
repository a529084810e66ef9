/*
 * Binds the room availability overview screen to a RoomAvailabilityOverviewViewModel and to an
 * included placeholder card binding. Seven LiveData values are observed through numbered slots
 * whose changes set bits in mDirtyFlags. executeBindings reads those bits, updates only the header
 * icon, list, refresh spinner and placeholder pieces that depend on them, and then flushes the
 * included card. Bit 0x80 marks a new view model and 0x100 a full invalidation, which also runs
 * the one-time setup of listeners, icon, title and elevation. The refresh gesture and the header's
 * left icon reach the view model through onReloadClick and onActionClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import androidx.appcompat.content.res.AppCompatResources;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.roomavailability.RoomNameAndId;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewFragment;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.main.RoomAvailabilityOverviewViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;

/**
 * Implements the refresh and runnable listener interfaces so its two callback objects can route
 * events back to this binding.
 */
public class RoomAvailabilityOverviewFragmentBinding extends RoomAvailabilityOverviewBinding implements RefreshCallback.Listener, RunnableCallback.Listener {

    /**
     * Holds the single included layout: the placeholder card found inside view index 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * These views are held only by this class; the list and the swipe layout are passed to the
     * superclass.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Child binding of the included placeholder card. Pending state, invalidation, lifecycle owner
     * and execution are all forwarded to it from this binding.
     */
    @NonNull
    private final StatusCardBinding placeholderCard;
    @NonNull
    private final CustomHeader header;
    /**
     * Set on refreshLayout in the 0x100 setup block; it pairs with onReloadClick, which ignores
     * the id.
     */
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bound to the header's left icon with id 2 and handled by onActionClick.
     */
    @NonNull
    private final Runnable backClickListener;
    /**
     * Bits 0x1 to 0x40 mark LiveData slots 0 to 6, 0x80 a new view model and 0x100 a full rebind.
     * invalidateAll replaces the initial all-ones value with 0x100.
     */
    private long mDirtyFlags = -1L;

    static {
        // There are 5 bindings in total. setIncludes places
        // card_placeholder_full_screen_no_margin, found inside index 1, at binding index 4.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(1, new String[]{"card_placeholder_full_screen_no_margin"}, new int[]{4}, new int[]{R.layout.card_placeholder_full_screen_no_margin});
        sViewsWithIds = null;
    }

    public RoomAvailabilityOverviewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }

    private RoomAvailabilityOverviewFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // 7 is the number of observable slots; bindings[3] is the list and bindings[0] the root
        // swipe layout.
        super(bindingComponent, root, 7, (RecyclerViewWithTransparentHeader) bindings[3], (SwipeRefreshLayout) bindings[0]);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.placeholderCard = (StatusCardBinding) bindings[4];
        // Registers the card as a child binding so its bindings are driven from this one.
        this.setContainedBinding(this.placeholderCard);
        this.header = (CustomHeader) bindings[2];
        this.header.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        // listeners
        this.refreshListener = new RefreshCallback(this, 1);
        this.backClickListener = new RunnableCallback(this, 2);
        // Called last so the first pass sees 0x100 with both listener fields already assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card also counts, so the answer covers the whole screen and
        // not just this binding's own bits.
        if (placeholderCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        // The card is invalidated too, so a full rebind also refreshes the included layout.
        placeholderCard.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used in executeBindings. Each handler reacts only to
        // fieldId 0 and sets that slot's bit; unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                // Slot 1 is registered against viewModel.refreshing, and slot 2 against
                // viewModel.bottomBarOpenedFlag.
                return onChangeNotice((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeHasRooms((LiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeRoomCount((LiveData<Integer>) object, fieldId);
            case 5:
                return onChangePlaceholder((LiveData<PlaceholderType>) object, fieldId);
            case 6:
                return onChangeRoomList((MediatorLiveData<List<RoomNameAndId>>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 is registered against viewModel.getIsEmpty(); bit 0x1 drives the list overscroll mode
     * (mask 0x181).
     */
    private boolean onChangeLoading(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 selects the refresh spinner group (mask 0x182).
     */
    private boolean onChangeNotice(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 selects the header icon group (mask 0x184).
     */
    private boolean onChangeRefreshing(MutableLiveData<Boolean> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 is viewModel.getIsSearchEmpty(); bit 0x8 controls whether the placeholder card is
     * enabled (mask 0x188).
     */
    private boolean onChangeHasRooms(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is viewModel.getEmptyStateMessage(); bit 0x10 re-applies it to the card (mask 0x190).
     */
    private boolean onChangeRoomCount(LiveData<Integer> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is viewModel.getPlaceholderType(); bit 0x20 sets the card's visibility and the list's
     * placeholder layout (mask 0x1a0).
     */
    private boolean onChangePlaceholder(LiveData<PlaceholderType> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is viewModel.rooms; bit 0x40 rebinds the list contents (mask 0x1c0).
     */
    private boolean onChangeRoomList(MediatorLiveData<List<RoomNameAndId>> MediatorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The card gets the same lifecycle owner so its own LiveData observations follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        placeholderCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void onReloadClick(int sourceId) {
        // The source id is not checked: every refresh gesture resets the placeholder. With no view
        // model, nothing happens.
        RoomAvailabilityOverviewViewModel viewModel = this.viewModel;
        // is viewModel not null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // callback
        if (viewModelJavaLangObjectNull) {
            viewModel.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        RoomAvailabilityOverviewViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // callback: only leaves a sub screen, the main screen has nothing to go back to
        if (viewModelJavaLangObjectNull) {
            LiveData<Boolean> isMainScreen = viewModel.bottomBarOpenedFlag;
            // An isMainScreen whose value is null counts as false.
            if (isMainScreen != null && !ViewDataBinding.safeUnbox(isMainScreen.getValue())) {
                viewModel.resetScreen();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Any variable id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((RoomAvailabilityOverviewViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RoomAvailabilityOverviewViewModel variable) {
        // Bit 0x80 is part of every group mask except the 0x100 setup block, so a new view model
        // refreshes all observed values but does not reattach listeners.
        this.viewModel = variable;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass are kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomAvailabilityOverviewViewModel viewModel = this.viewModel;
        int overScrollMode;
        int iconLeftRes;
        int iconLeftDescriptionRes;
        boolean isSearchEmpty;
        Integer viewModelGetEmptyStateMessageGetValue;
        PlaceholderType placeholderType;
        int iconColor;
        List<RoomNameAndId> viewModelRoomsGetValue;
        boolean refreshing;
        int placeholderVisibility;
        // 0x1ff covers every tracked bit; with none set, all values keep their defaults and no
        // group runs.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.isEmpty
                LiveData<Boolean> viewModelIsEmpty;
                if (viewModel != null) {
                    viewModelIsEmpty = viewModel.getIsEmpty();
                } else {
                    viewModelIsEmpty = null;
                }
                updateLiveDataRegistration(0, viewModelIsEmpty);
                boolean isEmpty = ViewDataBinding.safeUnbox(viewModelIsEmpty != null ? viewModelIsEmpty.getValue() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    dirtyFlags |= isEmpty ? 0x400L : 0x200L;
                }
                // 2 is View.OVER_SCROLL_NEVER and 0 is View.OVER_SCROLL_ALWAYS. An empty list
                // therefore gets no overscroll, and a null isEmpty value counts as not empty.
                if (isEmpty) {
                    overScrollMode = 2;
                } else {
                    overScrollMode = 0;
                }
            } else {
                overScrollMode = 0;
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.refreshing
                LiveData<Boolean> viewModelIsRefreshing;
                if (viewModel != null) {
                    viewModelIsRefreshing = viewModel.refreshing;
                } else {
                    viewModelIsRefreshing = null;
                }
                updateLiveDataRegistration(1, viewModelIsRefreshing);
                refreshing = ViewDataBinding.safeUnbox(viewModelIsRefreshing != null ? viewModelIsRefreshing.getValue() : null);
            } else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.bottomBarOpenedFlag
                LiveData<Boolean> viewModelIsMainScreen;
                if (viewModel != null) {
                    viewModelIsMainScreen = viewModel.bottomBarOpenedFlag;
                } else {
                    viewModelIsMainScreen = null;
                }
                updateLiveDataRegistration(2, viewModelIsMainScreen);
                boolean isMainScreen = ViewDataBinding.safeUnbox(viewModelIsMainScreen != null ? viewModelIsMainScreen.getValue() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (isMainScreen) {
                        dirtyFlags |= 0x10000L | 0x40000L;
                    } else {
                        dirtyFlags |= 0x8000L | 0x20000L;
                    }
                }
                // On the main screen the left icon is the locations icon with no description (0).
                // On a sub screen it is a back chevron with an accessibility description. A null
                // flag counts as false and shows the chevron.
                iconLeftRes = isMainScreen ? R.drawable.ic_locations : R.drawable.ic_chevron_left;
                iconLeftDescriptionRes = isMainScreen ? 0 : R.string.access_content_description_icon_back;
            } else {
                iconLeftDescriptionRes = 0;
                iconLeftRes = 0;
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.isSearchEmpty
                LiveData<Boolean> viewModelIsSearchEmpty;
                if (viewModel != null) {
                    viewModelIsSearchEmpty = viewModel.getIsSearchEmpty();
                } else {
                    viewModelIsSearchEmpty = null;
                }
                updateLiveDataRegistration(3, viewModelIsSearchEmpty);
                isSearchEmpty = ViewDataBinding.safeUnbox(viewModelIsSearchEmpty != null ? viewModelIsSearchEmpty.getValue() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    dirtyFlags |= isSearchEmpty ? 0x4000L : 0x2000L;
                }
            } else {
                isSearchEmpty = false;
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.emptyStateMessage
                LiveData<Integer> viewModelGetEmptyStateMessage;
                if (viewModel != null) {
                    viewModelGetEmptyStateMessage = viewModel.getEmptyStateMessage();
                } else {
                    viewModelGetEmptyStateMessage = null;
                }
                updateLiveDataRegistration(4, viewModelGetEmptyStateMessage);
                if (viewModelGetEmptyStateMessage != null) {
                    // The Integer is passed on as read, so it is null when the LiveData has no
                    // value or there is no view model.
                    viewModelGetEmptyStateMessageGetValue = viewModelGetEmptyStateMessage.getValue();
                } else {
                    viewModelGetEmptyStateMessageGetValue = null;
                }
            } else {
                viewModelGetEmptyStateMessageGetValue = null;
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.placeholderType
                LiveData<PlaceholderType> viewModelGetPlaceholderType;
                if (viewModel != null) {
                    viewModelGetPlaceholderType = viewModel.getPlaceholderType();
                } else {
                    viewModelGetPlaceholderType = null;
                }
                updateLiveDataRegistration(5, viewModelGetPlaceholderType);
                if (viewModelGetPlaceholderType != null) {
                    placeholderType = viewModelGetPlaceholderType.getValue();
                } else {
                    placeholderType = null;
                }
                // Only DONT_SHOW hides the card (8, gone); any other type, null included, shows it
                // (0, visible).
                boolean viewModelGetPlaceholderTypeValueEnumDONTSHOW = placeholderType == PlaceholderType.DONT_SHOW;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= viewModelGetPlaceholderTypeValueEnumDONTSHOW ? 0x1000L : 0x800L;
                }
                if (viewModelGetPlaceholderTypeValueEnumDONTSHOW) {
                    placeholderVisibility = 8;
                } else {
                    placeholderVisibility = 0;
                }
            } else {
                placeholderType = null;
                placeholderVisibility = 0;
            }
            // getIconColor() is a plain call, so the hint colour only changes when the view model
            // is replaced or everything is invalidated.
            iconColor = (dirtyFlags & 0x180L) != 0 && viewModel != null ? viewModel.getIconColor() : 0;
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.rooms
                LiveData<List<RoomNameAndId>> viewModelRooms;
                if (viewModel != null) {
                    viewModelRooms = viewModel.rooms;
                } else {
                    viewModelRooms = null;
                }
                updateLiveDataRegistration(6, viewModelRooms);
                if (viewModelRooms != null) {
                    viewModelRoomsGetValue = viewModelRooms.getValue();
                } else {
                    viewModelRoomsGetValue = null;
                }
            } else {
                viewModelRoomsGetValue = null;
            }
        } else {
            refreshing = false;
            placeholderType = null;
            viewModelRoomsGetValue = null;
            overScrollMode = 0;
            iconLeftDescriptionRes = 0;
            placeholderVisibility = 0;
            iconLeftRes = 0;
            viewModelGetEmptyStateMessageGetValue = null;
            isSearchEmpty = false;
            iconColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The card root's visibility and the list's placeholder layout always change together,
            // from the same placeholderType.
            this.placeholderCard.getRoot().setVisibility(placeholderVisibility);
            BindingAdapters.setPlaceholderLayout(this.recyclerView, placeholderType);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.placeholderCard.setEnabled(isSearchEmpty);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.placeholderCard.setHintColor(iconColor);
        }
        // One-time setup, run only when invalidateAll has set 0x100. It sets the search icon, zero
        // elevation, the header's click runnable and title, and the refresh listener.
        if ((dirtyFlags & 0x100L) != 0) {
            this.placeholderCard.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_search));
            this.placeholderCard.setElevation(this.getRoot().getResources().getDimension(R.dimen.zero_dp));
            CustomHeader.bindLeftIconClickRunnable(this.header, this.backClickListener);
            CustomHeader.bindTitleDescription(this.header, this.header.getResources().getString(R.string.room_availability_fragment_title));
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.placeholderCard.setVisibility(viewModelGetEmptyStateMessageGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.header.setIconLeft(iconLeftRes);
            CustomHeader.bindLeftIconDescription(this.header, iconLeftDescriptionRes);
        }
        // setOverScrollMode exists only from API 9; below that, the mode stays as inflated.
        if ((dirtyFlags & 0x181L) != 0 && ViewDataBinding.getBuildSdkInt() >= 9) {
            this.recyclerView.setOverScrollMode(overScrollMode);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // The rooms list goes to the fragment's static bindRooms; it is null when rooms has no
            // value or there is no view model.
            RoomAvailabilityOverviewFragment.bindRooms(this.recyclerView, viewModelRoomsGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.refreshLayout.setRefreshing(refreshing);
        }
        // Runs the included card's pending bindings at the end of every pass, including the values
        // set on it above.
        ViewDataBinding.executeBindingsOn(placeholderCard);
    }
}
