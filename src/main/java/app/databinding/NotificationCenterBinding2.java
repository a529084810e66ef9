/*
 * Binds a notification screen to its view model: a header with a left icon, a progress bar, a
 * list, a swipe-to-refresh container, and an included full-screen placeholder. View model setters
 * and LiveData change callbacks set bits in dirtyFlags and request a rebind. executeBindings takes
 * and clears those bits under a lock, recomputes only the values whose bits are set, writes them
 * to the views, and then runs the included placeholder binding. Each observed LiveData has a local
 * field id from 0 to 7 and a matching dirty bit 1 << id. The view model bit 0x100 and the
 * invalidate-all bit 0x200 are in every mask, so either one refreshes every value.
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
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.NavigationViewModel;
import app.ui.bindings.BindingAdapters;
import app.binding.callback.RefreshCallback;
import app.binding.callback.RunnableCallback;
import androidx.appcompat.content.res.AppCompatResources;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.notifications.Notification;
import com.velsazo.mijnstucommapp.ui.screens.notificationcenter.NotificationCenterViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.RecyclerViewWithTransparentHeader;

import java.util.List;

public class NotificationCenterBinding2 extends NotificationCenterBinding implements RefreshCallback.Listener, RunnableCallback.Listener  {

    /**
     * Slot 1 of the mapped views includes the card_placeholder_full_screen layout, and its binding
     * object is placed in slot 5; there are no id-only views to look up.
     */
    private static final ViewDataBinding.IncludedLayouts SCHEMA_INCLUDES;
    private static final SparseIntArray SCHEMA_IDS;

    static {
        // Six slots, the same count passed to mapBindings in the constructor.
        SCHEMA_INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        SCHEMA_INCLUDES.setIncludes(1, new String[] { "card_placeholder_full_screen" }, new int[] { 5 }, new int[] { R.layout.card_placeholder_full_screen });
        SCHEMA_IDS = null;
    }

    private final RelativeLayout rootLayout;
    private final app.databinding.PlaceholderBinding placeholderBinding;
    private final SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final Runnable clickListener;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before any binding pass runs.
     */
    private long dirtyFlags = -1L;

    public NotificationCenterBinding2(DataBindingComponent bindingComponent, View boundView) {
        // mapBindings fills a six-slot array: 0 swipe refresh root, 1 relative layout, 2 header, 3
        // progress bar, 4 list, 5 included placeholder binding.
        this(bindingComponent, boundView, ViewDataBinding.mapBindings(bindingComponent, boundView, 6, SCHEMA_INCLUDES, SCHEMA_IDS));
    }
    private NotificationCenterBinding2(DataBindingComponent bindingComponent, View boundView, Object[] bindings) {

        // 8 is the number of observable local fields, ids 0 to 7, which onFieldChange dispatches
        // on.
        super(bindingComponent, boundView, 8
                , (CustomHeader) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerViewWithTransparentHeader) bindings[4]
                , (SwipeRefreshLayout) bindings[0]
        );

        // Each mapped view's tag is cleared after mapping, and setRootTag then attaches this
        // binding to the root.
        this.header.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.placeholderBinding = (app.databinding.PlaceholderBinding) bindings[5];
        // Registers the included placeholder binding as a child. Its pending state is included in
        // hasPendingBindings, and it is executed at the end of executeBindings.
        setContainedBinding(this.placeholderBinding);

        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(boundView);
        // listeners
        refreshListener = new RefreshCallback(this, 1);
        clickListener = new RunnableCallback(this, 2);

        // Sets the one-time bit 0x200 and requests the first binding pass, which attaches the
        // listeners and computes all values.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding has any dirty bit, or when the included placeholder binding
        // has its own pending work.
        synchronized (this) {

            if (this.dirtyFlags != 0) {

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

            // Assigns rather than ORs. Every mask in executeBindings contains 0x200, so one pass
            // refreshes everything and also runs the one-time setup block.
            this.dirtyFlags = 0x200L;
        }
        this.placeholderBinding.invalidateAll();
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 isLoading, 1
        // refreshing, 2 bottomBarOpenedFlag, 3 observePlaceholderVisible result, 4
        // observeLoadingVisible result, 5 getNoDataMessageLiveData, 6 getPlaceholderState, 7
        // notifications. An unknown id returns false.
        switch(localFieldId) {
            case 0:
                return onChangeRefreshEnabled((MutableLiveData<Boolean>) object, fieldId);

            case 1:
                return onChangeRefreshing((MutableLiveData<Boolean>) object, fieldId);

            case 2:
                return onChangeIsNotificationCenter((MutableLiveData<Boolean>) object, fieldId);

            case 3:
                return onChangeLoading((LiveData<Boolean>) object, fieldId);

            case 4:
                return onChangeHasItems((LiveData<Boolean>) object, fieldId);

            case 5:
                return onChangeItemCount((LiveData<Integer>) object, fieldId);

            case 6:
                return onChangePlaceholderType((LiveData<PlaceholderType>) object, fieldId);

            case 7:
                return onChangeNotifications((MediatorLiveData<List<Notification>>) object, fieldId);

        }
        return false;
    }

    /**
     * fieldId 0 means the LiveData value itself changed. The method sets bit 0x1, which
     * executeBindings tests with mask 0x301, and returns true so the library schedules a rebind.
     * Any other fieldId returns false.
     */
    private boolean onChangeRefreshEnabled(MutableLiveData<Boolean> refreshDisabled, int fieldId) {
        if (fieldId == 0) {

            synchronized(this) {

                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is tested with mask 0x302, which re-reads refreshing and updates the spinner.
     */
    private boolean onChangeRefreshing(MutableLiveData<Boolean> refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {

                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is tested with mask 0x304, which picks the header icon and its description.
     */
    private boolean onChangeIsNotificationCenter(MutableLiveData<Boolean> isNotificationCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {

                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 shares mask 0x388 with the notifications bit, so a change in either re-reads the
     * list and the derived Boolean.
     */
    private boolean onChangeLoading(LiveData<Boolean> loading, int fieldId) {
        if (fieldId == 0) {

            synchronized(this) {

                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 shares mask 0x350 with the placeholder type bit; both drive placeholder visibility.
     */
    private boolean onChangeHasItems(LiveData<Boolean> hasItems, int fieldId) {
        if (fieldId == 0) {

            synchronized(this) {

                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is tested with mask 0x320, which re-reads the placeholder stroke color.
     */
    private boolean onChangeItemCount(LiveData<Integer> itemCount, int fieldId) {
        if (fieldId == 0) {

            synchronized(this) {

                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is tested with mask 0x350, which recomputes showPlaceholder and the visibility
     * LiveData derived from it.
     */
    private boolean onChangePlaceholderType(LiveData<PlaceholderType> placeholderType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {

                this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is tested with mask 0x388, which re-reads the notifications list and passes it to
     * observePlaceholderVisible again.
     */
    private boolean onChangeNotifications(MediatorLiveData<List<Notification>> notifications, int fieldId) {
        if (fieldId == 0) {

            synchronized(this) {

                this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included binding too, so its LiveData observations follow the
        // same lifecycle.
        this.placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles the pull to refresh. It does nothing if the view model is not yet set.
     */
    @Override
    public final void onReloadClick(int sourceId) {
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        NotificationCenterViewModel viewModel = this.viewModel;

        if (viewModel != null) {

            viewModel.resetPlaceHolder();
        }
    }
    @Override
    public final void onActionClick(int sourceId) {
        NavigationViewModel viewModel = this.viewModel;

        if (viewModel != null) {

            LiveData bottomBarOpenedFlag = viewModel.bottomBarOpenedFlag;

            // getValue() is unboxed safely, so a flag without a value yet counts as false, as in
            // executeBindings. The screen resets only while the flag is false.
            if (bottomBarOpenedFlag != null && !ViewDataBinding.safeUnbox((Boolean) bottomBarOpenedFlag.getValue())) {
                viewModel.resetScreen();
            }
        }
    }
    /**
     * Bit 0x100 is in every mask, so the next pass re-reads and re-registers each LiveData from
     * the new model. With a null model, registrations become null and every value falls back to
     * false, 0 or null.
     */
    public void setViewModel(NotificationCenterViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {

            this.dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than BR.viewModel, which tells the caller the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {

            setViewModel((NotificationCenterViewModel) variable);
        }
        else {

            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. Changes that arrive during this pass set
        // fresh bits for the next rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationCenterViewModel viewModel = this.viewModel;
        boolean refreshEnabled;
        int placeholderMarginTop;
        int placeholderTintColor;
        boolean refreshing;
        int leftIcon;
        int leftIconDescription;
        Integer placeholderStrokeColor;
        boolean placeholderVisible;
        boolean loading;
        boolean listVisible;

        // If none of bits 0x1 to 0x200 is set, the else branch gives every local a default. Every
        // later mask then fails, and only the placeholder binding is executed.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {

                // Registering under slot 0 makes a later change call onChangeRefreshEnabled, and
                // registering null drops the old observation. Example: a value of true gives
                // refreshEnabled false, while no value yet unboxes to false and enables refresh.
                LiveData refreshDisabled = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(0, refreshDisabled);

                // refreshing is allowed while the flag is not set
                refreshEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(refreshDisabled != null ? (Boolean) refreshDisabled.getValue() : null));
            }
            else {
                refreshEnabled = false;
            }
            // These two values come from plain getters, not LiveData, so they are read only when
            // the model bit or the invalidate bit is set. Without a model they stay 0.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {

                placeholderMarginTop = viewModel.getScaledSizeLarge(R.dimen.zero_dp);
                placeholderTintColor = viewModel.getIconColor();
            }
            else {
                placeholderMarginTop = 0;
                placeholderTintColor = 0;
            }
            if ((dirtyFlags & 0x302L) != 0) {

                // A null LiveData or an unset value unboxes to false, which stops the refresh
                // spinner.
                LiveData refreshingData = viewModel != null ? viewModel.refreshing : null;
                updateLiveDataRegistration(1, refreshingData);

                refreshing = ViewDataBinding.safeUnbox(refreshingData != null ? (Boolean) refreshingData.getValue() : null);
            }
            else {
                refreshing = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {

                LiveData bottomBarOpenedFlag = viewModel != null ? viewModel.bottomBarOpenedFlag : null;
                updateLiveDataRegistration(2, bottomBarOpenedFlag);

                boolean isNotificationCenter = ViewDataBinding.safeUnbox(bottomBarOpenedFlag != null ? (Boolean) bottomBarOpenedFlag.getValue() : null);

                if((dirtyFlags & 0x304L) != 0) {
                    if(isNotificationCenter) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                // Example: a flag of true gives the notification center icon with description 0;
                // false or unset gives the chevron-left icon with the back description string.
                leftIcon = isNotificationCenter ? R.drawable.ic_notification_center : R.drawable.ic_chevron_left;
                leftIconDescription = isNotificationCenter ? 0 : R.string.access_content_description_icon_back;
            }
            else {
                leftIconDescription = 0;
                leftIcon = 0;
            }
            if ((dirtyFlags & 0x320L) != 0) {

                // Returns null when the model or its value is missing, and that null is passed
                // unchanged to setStrokeColor.
                LiveData<Integer> strokeColorData = viewModel != null ? viewModel.getNoDataMessageLiveData() : null;
                updateLiveDataRegistration(5, strokeColorData);

                placeholderStrokeColor = strokeColorData != null ? strokeColorData.getValue() : null;
            }
            else {
                placeholderStrokeColor = null;
            }
            if ((dirtyFlags & 0x350L) != 0) {

                LiveData<PlaceholderType> placeholderType = viewModel != null ? viewModel.getPlaceholderState() : null;
                updateLiveDataRegistration(6, placeholderType);

                // showPlaceholder is false only for DONT_SHOW. A missing LiveData or value
                // compares as null, so it yields true.
                boolean showPlaceholder = (placeholderType != null ? placeholderType.getValue() : null) != PlaceholderType.DONT_SHOW;

                // The Boolean LiveData from observeLoadingVisible is registered as slot 4. Its
                // value, with null unboxed to false, decides placeholder visibility.
                LiveData<Boolean> placeHolderState = viewModel != null ? viewModel.observeLoadingVisible(showPlaceholder) : null;
                updateLiveDataRegistration(4, placeHolderState);

                placeholderVisible = ViewDataBinding.safeUnbox(placeHolderState != null ? placeHolderState.getValue() : null);
            }
            else {
                placeholderVisible = false;
            }
            if ((dirtyFlags & 0x388L) != 0) {

                LiveData notificationsData = viewModel != null ? viewModel.notifications : null;
                updateLiveDataRegistration(7, notificationsData);

                // The current list, possibly null, is passed to observePlaceholderVisible, and the
                // returned LiveData is registered as slot 3.
                List notifications = notificationsData != null ? (List) notificationsData.getValue() : null;

                LiveData<Boolean> screenState = viewModel != null ? viewModel.observePlaceholderVisible(notifications) : null;
                updateLiveDataRegistration(3, screenState);

                // Example: a value of true gives loading true and listVisible false; false or
                // unset gives loading false and shows the list.
                loading = ViewDataBinding.safeUnbox(screenState != null ? screenState.getValue() : null);
                listVisible = ViewDataBinding.safeUnbox(!loading);
            }
            else {
                loading = false;
                listVisible = false;
            }
        }
        else {
            placeholderStrokeColor = null;
            loading = false;
            refreshEnabled = false;
            placeholderMarginTop = 0;
            leftIconDescription = 0;
            leftIcon = 0;
            listVisible = false;
            placeholderVisible = false;
            refreshing = false;
            placeholderTintColor = 0;
        }

        // 0x200 is only set by invalidateAll(): one-time bindings
        if ((dirtyFlags & 0x200L) != 0) {

            // The header click callback, the placeholder icon and the refresh listener do not
            // depend on data, so they are attached only on the invalidate-all pass.
            CustomHeader.bindLeftIconClickRunnable(this.header, clickListener);

            this.placeholderBinding.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_notification_center));

            this.swipeRefresh.setOnRefreshListener(refreshListener);

        }
        // Each view write uses the same mask as the computation of its value, so a value is
        // written only in a pass that recomputed it.
        if ((dirtyFlags & 0x304L) != 0) {

            this.header.setIconLeft(leftIcon);

            CustomHeader.bindLeftIconDescription(this.header, leftIconDescription);

        }
        if ((dirtyFlags & 0x300L) != 0) {

            BindingAdapters.setMarginTop(this.placeholderBinding.getRoot(), placeholderMarginTop);

            this.placeholderBinding.setTintColor(placeholderTintColor);

        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.placeholderBinding.setStrokeColor(placeholderStrokeColor);

        }
        if ((dirtyFlags & 0x350L) != 0) {

            BindingAdapters.setVisible(this.placeholderBinding.getRoot(), placeholderVisible);

        }
        if ((dirtyFlags & 0x388L) != 0) {

            BindingAdapters.setLoading(this.progressBar, loading, false);

            BindingAdapters.setVisible(this.recyclerView, listVisible);

        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.swipeRefresh.setEnabled(refreshEnabled);

        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.swipeRefresh.setRefreshing(refreshing);

        }

        // Runs the included placeholder binding last, after its icon, tint, stroke color, margin
        // and visibility were set above.
        ViewDataBinding.executeBindingsOn(placeholderBinding);
    }

}
