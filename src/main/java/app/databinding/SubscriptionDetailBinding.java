/*
 * Connects the timetable subscription detail screen to TimetableSettingsViewModel. It maps the
 * layout's views, observes four LiveData sources from the view model, and writes their values into
 * the header, placeholder card, scroll view, progress bar, list and pull-to-refresh view. Setters
 * and LiveData updates set bits in mDirtyFlags and request a rebind; executeBindings later takes
 * and clears those bits and updates only the views tied to them. User actions return through three
 * callbacks (refresh, back, and the header's right icon), whose IDs select the branch in
 * onReloadClick and onActionClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.timetable.Subscription;
import com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel;
import com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_detail.TimetableSubscriptionDetailFragment;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.ArrayList;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;

public class SubscriptionDetailBinding extends TimetableSettingsBinding4 implements RefreshCallback.Listener, RunnableCallback.Listener {

    /**
     * Binding of the included full-screen placeholder card; invalidation, pending checks, the
     * lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    private final PlaceholderCardBinding placeholderBinding;
    /**
     * Bits 1, 2, 4 and 8 are the four observed LiveData fields, 16 is the subscription variable,
     * 32 is the view model and 64 is a full rebind. The constructor's invalidateAll replaces the
     * initial -1 with 64.
     */
    private long mDirtyFlags = -1L;
    private static final IncludedLayouts includedIds;

    private static final SparseIntArray viewIdMap;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    @NonNull
    private final LinearLayout contentLayout2;

    @NonNull
    private final Runnable backClickListener;

    @NonNull
    private final Runnable headerClickListener;

    static {
        // Ten binding slots; slot 4 includes card_placeholder_full_screen, whose binding is stored
        // in slot 8.
        includedIds = new IncludedLayouts(10);
        includedIds.setIncludes(4, new String[]{"card_placeholder_full_screen"}, new int[]{8}, new int[]{R.layout.card_placeholder_full_screen});
        viewIdMap = new SparseIntArray();
        SparseIntArray sparseIntArray = viewIdMap;
        // Maps the card item and title container's view ID to slot 9 of the bindings array.
        sparseIntArray.put(R.id.timetable_subscription_detail_card_item_and_title_container, 9);
    }

    public SubscriptionDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills the ten-element array that the private
        // constructor unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includedIds, viewIdMap));
    }

    private SubscriptionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 matches local field IDs 0 to 3, which onFieldChange handles.
        super(bindingComponent, root, 4, (CustomHeader) bindings[1], (NestedScrollViewWithTransparentHeader) bindings[3], (ProgressBar) bindings[2], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[0], (CardView) bindings[6], (LinearLayout) bindings[9], (View) bindings[5]);
        this.header.setTag(null);
        this.contentLayout2 = (LinearLayout) bindings[4];
        this.contentLayout2.setTag(null);
        this.placeholderBinding = (PlaceholderCardBinding) bindings[8];
        // Registered as contained so that rebind requests from the included placeholder are routed
        // through this binding.
        setContainedBinding(this.placeholderBinding);
        this.scrollView.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.cardView.setTag(null);
        this.separator.setTag(null);
        setRootTag(root);
        // IDs 1, 2 and 3 are the sourceId values later switched on in onReloadClick and
        // onActionClick. The listeners must exist before invalidateAll, because the first
        // executeBindings attaches them.
        this.refreshListener = new RefreshCallback(this, 1);
        this.backClickListener = new RunnableCallback(this, 2);
        this.headerClickListener = new RunnableCallback(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 64 is enough because every mask tested in executeBindings includes the 64
            // bit.
            this.mDirtyFlags = 64L;
        }
        // The included placeholder is invalidated too, so its views are rebuilt in the same pass.
        this.placeholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no local changes, pending work can still come from the included placeholder.
        return placeholderBinding.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int i) {
        switch (localFieldId) {
            case 0:
                return onUpdatingChanged((LiveData) obj, i);
            case 1:
                return onSubscriptionChanged((androidx.lifecycle.MediatorLiveData) obj, i);
            case 2:
                return onLoadingChanged((androidx.lifecycle.MutableLiveData) obj, i);
            case 3:
                return onPlaceholderTypeChanged((LiveData) obj, i);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 counts as a change; any other ID returns false and leaves the flags alone.
     * The three handlers below follow the same rule with bits 2, 4 and 8.
     */
    private boolean onUpdatingChanged(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }


    private boolean onSubscriptionChanged(androidx.lifecycle.MediatorLiveData<Subscription> mediatorLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }


    private boolean onLoadingChanged(androidx.lifecycle.MutableLiveData<Boolean> mutableLiveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }


    private boolean onPlaceholderTypeChanged(LiveData<PlaceholderType> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included placeholder observes its LiveData with the same owner.
        this.placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        if (BR.subscription == variableId) {
            setSubscription((Subscription) obj);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setViewModel((TimetableSettingsViewModel) obj);
        }
        return true;
    }

    @Override
    public void setSubscription(@Nullable Subscription subscription) {
        // Bit 16 only affects the header block (mask 80): title, right icon and their
        // descriptions.
        this.subscription = subscription;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.subscription);
        super.requestRebind();
    }

    public void setViewModel(@Nullable TimetableSettingsViewModel viewModel) {
        // Bit 32 is in every mask except 80 and the 64-only block. A new view model therefore
        // re-registers all four LiveData sources and refreshes the placeholder, list, loading and
        // refresh views, but not the header.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int i3;
        String title;
        boolean z;
        boolean z2;
        String str;
        int i4;
        int i5;
        boolean z3;
        int placeholderVisibility;
        boolean isDontShow;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while views are
            // updated set fresh bits and cause another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Subscription subscription = this.subscription;
        TimetableSettingsViewModel subscriptionDetailViewModel = this.viewModel;
        ArrayList list = null;
        long j2 = dirtyFlags & 80L;
        int i6 = 0;
        if (j2 != 0) {
            boolean z4 = false;
            if (subscription != null) {
                str = subscription.getName();
                z4 = subscription.getRemovable();
            } else {
                str = null;
            }
            if (j2 != 0) {
                dirtyFlags |= z4 ? 256L : 128L;
                dirtyFlags |= z4 ? 16384L : 8192L;
            }
            // Example: a removable subscription gets the delete icon and its content description;
            // a non-removable or null subscription gets resource 0 for both.
            int i7 = z4 ? R.drawable.ic_delete : 0;
            if (z4) {
                i6 = com.velsazo.fontys.R.string.access_content_description_icon_delete;
            }
            title = str;
            i3 = i6;
            i6 = i7;
        } else {
            i3 = 0;
            title = null;
        }
        // 111 is every bit except 16: any view model or LiveData change, or a full rebind.
        if ((dirtyFlags & 111) != 0) {

            if ((dirtyFlags & 99) != 0) {
                // The selection is registered and read first because observePlaceholderVisible is
                // called with its value, so a new selection swaps which LiveData is observed at
                // field 0.
                androidx.lifecycle.MediatorLiveData<Subscription> subscriptionDetailViewModelSubscription = subscriptionDetailViewModel != null ? subscriptionDetailViewModel.selectedSubscription : null;
                updateLiveDataRegistration(1, subscriptionDetailViewModelSubscription);
                Subscription value = subscriptionDetailViewModelSubscription != null ? (Subscription) subscriptionDetailViewModelSubscription.getValue() : null;
                LiveData<Boolean> itemsLoading = subscriptionDetailViewModel != null ? subscriptionDetailViewModel.observePlaceholderVisible(value) : null;
                updateLiveDataRegistration(0, itemsLoading);
                Boolean isLoading = itemsLoading != null ? itemsLoading.getValue() : null;
                // safeUnbox turns null into false, so an unknown state passes true for the scroll
                // view and false for the progress bar.
                z2 = ViewDataBinding.safeUnbox(isLoading);
                z = ViewDataBinding.safeUnbox(true ^ z2);
                // The child list is re-read only for bits 2, 32 or 64. A change of bit 1 alone
                // leaves list null and skips the list block.
                if ((dirtyFlags & 98) != 0) {
                    list = value != null ? value.getChildSubscriptions() : null;
                }
            } else {
                list = null;
                z = false;
                z2 = false;
            }
            if ((dirtyFlags & 96) != 0) {
                i4 = subscriptionDetailViewModel != null ? subscriptionDetailViewModel.getScaledSizeLarge(R.dimen.zero_dp) : 0;
                i5 = subscriptionDetailViewModel != null ? subscriptionDetailViewModel.getIconColor() : 0;
            } else {
                i5 = 0;
                i4 = 0;
            }

            if ((dirtyFlags & 100) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> initialSubscriptionsLoading = subscriptionDetailViewModel != null ? subscriptionDetailViewModel.refreshing : null;
                updateLiveDataRegistration(2, initialSubscriptionsLoading);
                Boolean isLoading = initialSubscriptionsLoading != null ? (Boolean) initialSubscriptionsLoading.getValue() : null;
                z3 = ViewDataBinding.safeUnbox(isLoading);
            } else {
                z3 = false;
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData<PlaceholderType> subscriptionDetailViewModelPlaceholderType = subscriptionDetailViewModel != null ? subscriptionDetailViewModel.getPlaceholderLiveData() : null;
                updateLiveDataRegistration(3, subscriptionDetailViewModelPlaceholderType);
                PlaceholderType placeholderType = subscriptionDetailViewModelPlaceholderType != null ? (PlaceholderType) subscriptionDetailViewModelPlaceholderType.getValue() : null;
                // Example: NO_DATA picks the no_modify text with visibility 0. DONT_SHOW picks the
                // no_internet text, visibility 8 and true for the card. null or any other type
                // picks the no_internet text, visibility 0 and false for the card.
                boolean isNoData = placeholderType == PlaceholderType.NO_DATA;
                isDontShow = placeholderType == PlaceholderType.DONT_SHOW;
                if ((dirtyFlags & 104) != 0) {
                    dirtyFlags |= isNoData ? 4096 : 2048;
                }
                if ((dirtyFlags & 104) != 0) {
                    dirtyFlags |= isDontShow ? 1024 : 512;
                }
                str = getRoot().getResources().getString(isNoData ? R.string.timetable_subscription_detail_placeholder_subscription_no_modify :  R.string.timetable_subscription_detail_placeholder_no_internet);
                placeholderVisibility = isDontShow ? 8 : 0;
            } else {
                str = null;
                placeholderVisibility = 0;
                isDontShow = false;
            }
        } else {
            str = null;
            z = false;
            z2 = false;
            z3 = false;
            i4 = 0;
            i5 = 0;
            isDontShow = false;
            placeholderVisibility = 0;
        }
        // Bit 64 alone attaches the click listeners and the fixed placeholder icon and elevation,
        // so these are set once per full rebind.
        if ((64 & dirtyFlags) != 0) {
            CustomHeader.bindLeftIconClickRunnable(header, backClickListener);
            CustomHeader.bindLeftIconDescription(header, R.string.access_content_description_icon_back);
            CustomHeader.bindRightIconClickRunnable(header, headerClickListener);
            this.placeholderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_timetable));
            this.placeholderBinding.setElevation(getRoot().getResources().getDimension(R.dimen.zero_dp));
            this.swipeRefresh.setOnRefreshListener(refreshListener);
        }
        if ((80 & dirtyFlags) != 0) {
            header.setIconRight(i6);
            CustomHeader.bindRightIconDescription(header, i3);
            CustomHeader.bindTitleDescription(header, title);
            header.setTitle(title);
        }
        if ((dirtyFlags & 104) != 0) {
            this.placeholderBinding.getRoot().setVisibility(placeholderVisibility);
            this.placeholderBinding.setText(str);
            BindingAdapters.setVisible(this.cardView, isDontShow);
        }
        if ((96 & dirtyFlags) != 0) {
            this.placeholderBinding.setTintColor(i5);
            BindingAdapters.setHeight(this.separator, i4);
        }
        if ((dirtyFlags & 99) != 0) {
            BindingAdapters.setVisible(this.scrollView, z);
            BindingAdapters.setLoading(this.progressBar, z2, false);
        }
        if ((98 & dirtyFlags) != 0) {
            TimetableSubscriptionDetailFragment.setSubscriptions(this.recyclerView, list);
        }
        if ((100 & dirtyFlags) != 0) {
            this.swipeRefresh.setRefreshing(z3);
        }
        // Runs the placeholder's pending bindings after its icon, text, tint and visibility were
        // set above, so they apply in this same pass.
        ViewDataBinding.executeBindingsOn(this.placeholderBinding);
    }

    @Override
    public final void onReloadClick(int i) {
        // Reached through the RefreshCallback with ID 1; does nothing while no view model is set.
        TimetableSettingsViewModel model = viewModel;
        if (model != null ? true : false) {
            model.resetPlaceHolder();
        }
    }

    @Override
    public final void onActionClick(int sourceId) {
        Subscription subscription;
        // ID 2 is the header's left icon and ID 3 its right icon. The removal request is sent only
        // when a subscription is bound, it is removable, and a view model is set.
        switch (sourceId) {
            case 2:
                NavigationViewModel navigation = viewModel;
                if (navigation != null ? true : false) {
                    navigation.resetScreen();
                }
                break;
            case 3:
                subscription = this.subscription;
                final com.velsazo.mijnstucommapp.ui.screens.timetable.settings.TimetableSettingsViewModel vm = viewModel;
                if (subscription != null ? true : false) {
                    if (subscription.getRemovable()) {
                        if ((vm != null ? true : false)) {
                            vm.onRemoveSubscriptionRequested(subscription, true);
                        }
                    }
                }
                break;
        }
    }
}
