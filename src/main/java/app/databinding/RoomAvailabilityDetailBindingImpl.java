/*
 * Binds the room availability detail screen to a RoomAvailabilityDetailViewModel and a separately
 * set LocationDetails, including an embedded card_placeholder binding. Seven LiveData sources set
 * bits 1 to 64 of mDirtyFlags; the two variables set 128 and 256, and invalidateAll sets 512.
 * executeBindings clears these bits under the lock and updates each view whose mask they touch.
 * Some observed LiveData are fetched by passing other values into the view model: noResults
 * chooses the content and empty sources, and the current location details choose the loading
 * source. The header's left icon and pull-to-refresh return through onActionClick and
 * onReloadClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.bindings.BindingAdapters;
import app.ui.GenericDetailItem;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;
import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.roomavailability.LocationDetails;
import com.velsazo.mijnstucommapp.ui.screens.room_availability.detail.RoomAvailabilityDetailViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;

import java.util.List;

/**
 * Each listener interface has a single callback instance here, so neither handler switches on its
 * id.
 */
public class RoomAvailabilityDetailBindingImpl extends RoomAvailabilityDetailBinding implements RunnableCallback.Listener, RefreshCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout contentLayout;
    /**
     * Included binding whose pending state, invalidation, lifecycle owner and execution are
     * forwarded from this class.
     */
    @NonNull
    private final CardPlaceholderBinding cardPlaceholder;
    @NonNull
    private final CardView infoCard;
    @NonNull
    private final TextView messageText;
    @NonNull
    private final CardView mapCard;
    @NonNull
    private final Runnable retryCallback;
    @NonNull
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bits: 1 showContent, 2 showEmpty, 4 noResults, 8 detail items, 16 refreshing, 32 loading, 64
     * view-model location details, 128 locationDetails variable, 256 view model, 512 full rebind.
     */
    private long mDirtyFlags = -1;

    static {
        // 10 view slots. The view at slot 1, the content layout, includes card_placeholder, and
        // that binding is stored in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"card_placeholder"}, new int[]{9}, new int[]{R.layout.card_placeholder});
        sViewsWithIds = null;
    }

    public RoomAvailabilityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RoomAvailabilityDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 LiveData slots, matching ids 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
                , (CustomHeader) bindings[2]
                , (ImageView) bindings[5]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[8]
                , (SwipeRefreshLayout) bindings[0]
        );
        this.header.setTag(null);
        this.image.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.cardPlaceholder = (CardPlaceholderBinding) bindings[9];
        // Links the included binding to this one as its container.
        this.setContainedBinding(this.cardPlaceholder);
        this.infoCard = (CardView) bindings[4];
        this.infoCard.setTag(null);
        this.messageText = (TextView) bindings[6];
        this.messageText.setTag(null);
        this.mapCard = (CardView) bindings[7];
        this.mapCard.setTag(null);
        this.progressBar.setTag(null);
        this.list.setTag(null);
        this.swipeRefresh.setTag(null);
        this.setRootTag(root);
        this.retryCallback = new RunnableCallback(this, 2);
        this.refreshListener = new RefreshCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either this binding or the included placeholder still has unapplied changes.
        return this.cardPlaceholder.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 512 is part of every mask in executeBindings, and invalidating the placeholder
            // as well makes both redraw fully.
            mDirtyFlags = 512;
        }

        this.cardPlaceholder.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShowContent((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeShowEmpty((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeNoResults((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeResults((LiveData<List<GenericDetailItem>>) object, fieldId);
            case 4:
                return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeDetails((MediatorLiveData<LocationDetails>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResults(LiveData<List<GenericDetailItem>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoResults(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDetails(MediatorLiveData<LocationDetails> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowContent(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeShowEmpty(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the placeholder's own LiveData observers follow the same
        // lifecycle.
        this.cardPlaceholder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts BR.locationDetails and BR.viewModel; any other id returns false.
        boolean variableSet = true;
        if (BR.locationDetails == variableId) {
            setLocationDetails((LocationDetails) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RoomAvailabilityDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLocationDetails(@Nullable LocationDetails locationDetails) {
        // Bit 128 refreshes only the name text and the availability tint. Both read this variable,
        // not the view model's locationDetails LiveData.
        this.locationDetails = locationDetails;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(BR.locationDetails);
        super.requestRebind();
    }

    public void setViewModel(@Nullable RoomAvailabilityDetailViewModel viewModel) {
        // Bit 256 is in every view-model mask, so all seven slots are re-registered against the
        // new object.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        LocationDetails locationDetails = this.locationDetails;
        RoomAvailabilityDetailViewModel viewModel = this.viewModel;
        int colorRes = 0;
        boolean showContentVal = false;
        boolean showEmptyVal = false;
        String details = null;
        int availabilityColorRes = 0;
        List<GenericDetailItem> value = null;
        boolean refreshingVal = false;
        boolean loadingVal = false;

        // Mask 0x280 is the variable bit plus full rebind; a null locationDetails leaves the
        // message text null.
        if ((dirtyFlags & 0x280L) != 0 && locationDetails != null) {
            details = locationDetails.getName();
        }

        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                colorRes = viewModel.getIconColor();
            }
            // noResults is re-read whenever its own bit, either dependent bit, the view model or a
            // full rebind is set, because both dependent sources are fetched with its value. For
            // example, with bit 4 alone, 0x307 matches and noResults is read. Then 0x305 and 0x306
            // both match, so showContent is fetched with !noResults, showEmpty with noResults, and
            // slots 0 and 1 are re-registered.
            if ((dirtyFlags & 0x307L) != 0) {
                LiveData<Boolean> noResults = null;
                if (viewModel != null) {
                    noResults = viewModel.getHiddenLocation();
                }
                updateLiveDataRegistration(2, noResults);
                boolean noResultsVal = ViewDataBinding.safeUnbox(noResults != null ? noResults.getValue() : null);

                if ((dirtyFlags & 0x305L) != 0) {
                    LiveData<Boolean> showContent = null;
                    if (viewModel != null) {
                        showContent = viewModel.observeLoadingVisible(!noResultsVal);
                    }
                    updateLiveDataRegistration(0, showContent);
                    showContentVal = ViewDataBinding.safeUnbox(showContent != null ? showContent.getValue() : null);
                }
                if ((dirtyFlags & 0x306L) != 0) {
                    LiveData<Boolean> showEmpty = null;
                    if (viewModel != null) {
                        showEmpty = viewModel.observeLoadingVisible(noResultsVal);
                    }
                    updateLiveDataRegistration(1, showEmpty);
                    showEmptyVal = ViewDataBinding.safeUnbox(showEmpty != null ? showEmpty.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                LiveData<List<GenericDetailItem>> items = null;
                if (viewModel != null) {
                    items = viewModel.getDetailItems();
                }
                updateLiveDataRegistration(3, items);

                if (items != null) {
                    value = items.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                LiveData<Boolean> refreshing = null;
                if (viewModel != null) {
                    refreshing = viewModel.refreshing;
                }
                updateLiveDataRegistration(4, refreshing);
                refreshingVal = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
            }
            if ((dirtyFlags & 0x360L) != 0) {
                LiveData<LocationDetails> selectedDetails = null;
                if (viewModel != null) {
                    selectedDetails = viewModel.locationDetails;
                }
                updateLiveDataRegistration(6, selectedDetails);

                // The loading source depends on the current value of the view model's
                // locationDetails. A change there (bit 64) fetches a fresh LiveData from
                // observePlaceholderVisible and re-registers slot 5.
                LocationDetails currentDetails = selectedDetails != null ? selectedDetails.getValue() : null;
                LiveData<Boolean> loading = null;
                if (viewModel != null) {
                    loading = viewModel.observePlaceholderVisible(currentDetails);
                }
                updateLiveDataRegistration(5, loading);
                loadingVal = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }
            if ((dirtyFlags & 0x380L) != 0 && viewModel != null) {
                // Uses the locationDetails variable rather than the LiveData value above; mask
                // 0x380 re-evaluates it when either the variable or the view model changes.
                availabilityColorRes = viewModel.getAvailabilityColor(locationDetails);
            }
        }

        if ((dirtyFlags & 0x200L) != 0) {
            // One-time setup under bit 512: the header back icon and its description, the
            // placeholder icon and title, and the refresh listener.
            CustomHeader.bindLeftIconClickRunnable(this.header, this.retryCallback);
            CustomHeader.bindLeftIconDescription(this.header, R.string.access_content_description_icon_back);
            this.cardPlaceholder.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_search));
            this.cardPlaceholder.setTitle(this.getRoot().getResources().getString(R.string.room_availability_detail_no_result));
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            BindingAdapters.setImageTint(this.image, availabilityColorRes, false);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // colorRes goes to the placeholder binding, whose own bindings apply it when
            // executeBindingsOn runs below.
            this.cardPlaceholder.setBackgroundColor(colorRes);
        }
        if ((dirtyFlags & 0x306L) != 0) {
            // Toggles the placeholder's root view; a false or null showEmpty hides it.
            BindingAdapters.setVisible(this.cardPlaceholder.getRoot(), showEmptyVal);
        }
        if ((dirtyFlags & 0x305L) != 0) {
            BindingAdapters.setVisible(this.infoCard, showContentVal);
            BindingAdapters.setVisible(this.mapCard, showContentVal);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, details);
        }
        if ((dirtyFlags & 0x360L) != 0) {
            BindingAdapters.setLoading(this.progressBar, loadingVal, false);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdapters.setItems(this.list, value);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.swipeRefresh.setRefreshing(refreshingVal);
        }

        // Runs the placeholder's pending bindings after the setters above, so its icon, title and
        // colour take effect in this same pass.
        executeBindingsOn(this.cardPlaceholder);
    }

    @Override
    public final void onActionClick(int callbackArg_0) {
        // Only the header's left icon uses a RunnableCallback, so every call resets the screen;
        // with no view model the call is ignored.
        RoomAvailabilityDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resetScreen();
        }
    }

    @Override
    public final void onReloadClick(int callbackArg_0) {
        // Pull-to-refresh maps to resetPlaceHolder. The spinner is set back only from the view
        // model's refreshing LiveData under bit 16.
        RoomAvailabilityDetailViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.resetPlaceHolder();
        }
    }
}
