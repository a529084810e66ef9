/*
 * Binds the notification-settings screen to a NotificationSettingsViewModel and to an included
 * full-screen placeholder layout. The model's placeholder-type LiveData (slot 0) and settings-list
 * LiveData (slot 1) are observed. Their changes set bits 0x1 and 0x2, the model itself sets 0x4,
 * and invalidateAll sets the full-bind bit 0x8. The placeholder type decides whether the
 * placeholder or the two cards show, and which message the placeholder carries. The settings list
 * goes to the fragment's recycler binding method. Each pass ends by running the child placeholder
 * binding, so its views pick up the values pushed into it.
 */
package app.databinding;

import com.velsazo.fontys.BR;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.velsazo.mijnstucommapp.models.enums.PlaceholderType;
import com.velsazo.mijnstucommapp.models.notifications.NotificationSetting;
import com.velsazo.mijnstucommapp.ui.screens.settings.notifications.NotificationSettingsFragment;
import com.velsazo.mijnstucommapp.ui.screens.settings.notifications.NotificationSettingsViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

import app.ui.bindings.BindingAdapters;

public class NotificationSettingsBinding2 extends NotificationSettingsBinding implements app.binding.callback.RunnableCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        // Twelve slots: the root at slot 0 includes card_placeholder_full_screen at slot 8, and
        // three views without expressions are fetched by id at slots 9–11.
        includes = new ViewDataBinding.IncludedLayouts(12);
        includes.setIncludes(0, new java.lang.String[]{"card_placeholder_full_screen"}, new int[]{8}, new int[]{com.velsazo.fontys.R.layout.card_placeholder_full_screen});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.velsazo.fontys.R.id.nsvwth_notifications_settings_overview, 9);
        viewsWithIds.put(com.velsazo.fontys.R.id.ll_container_notifications_heading_text, 10);
        viewsWithIds.put(com.velsazo.fontys.R.id.card_title, 11);
    }
    // views
    private final RelativeLayout settingsContainer;
    private final PlaceholderBinding placeholderBinding;
    private final View headerOverlay;
    private final CardView firstCard;
    private final ImageView firstIcon;
    private final CardView secondCard;
    private final ImageView secondIcon;
    // listeners
    private final java.lang.Runnable backClickListener;
    /**
     * All bits are set until the constructor's invalidateAll narrows the flags to 0x8, which every
     * mask below includes.
     */
    private long dirtyFlags = -1L;

    public NotificationSettingsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private NotificationSettingsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[11] // = R.id.card_title
            , (CustomHeader) bindings[1]
            , (LinearLayout) bindings[10] // = R.id.ll_container_notifications_heading_text
            , (NestedScrollViewWithTransparentHeader) bindings[9] // = R.id.nsvwth_notifications_settings_overview
            , (RecyclerView) bindings[7]
            );
        this.header.setTag(null);
        this.settingsContainer = (RelativeLayout) bindings[0];
        this.settingsContainer.setTag(null);
        this.placeholderBinding = (PlaceholderBinding) bindings[8];
        // Registers the included placeholder binding as a child of this binding.
        setContainedBinding(this.placeholderBinding);
        this.headerOverlay = (View) bindings[2];
        this.headerOverlay.setTag(null);
        this.firstCard = (CardView) bindings[3];
        this.firstCard.setTag(null);
        this.firstIcon = (ImageView) bindings[4];
        this.firstIcon.setTag(null);
        this.secondCard = (CardView) bindings[5];
        this.secondCard.setTag(null);
        this.secondIcon = (ImageView) bindings[6];
        this.secondIcon.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // listeners
        this.backClickListener = new app.binding.callback.RunnableCallback(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the placeholder child counts as pending work here too.
        if (placeholderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        // Invalidating the child too makes the full rebind reach the placeholder's own views.
        placeholderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the placeholder binding observes LiveData with the same owner.
        placeholderBinding.setLifecycleOwner(lifecycleOwner);
    }
    // given a setter ID and the setter args, run the setter method
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // a setter for a modifiable field
    public void setViewModel(NotificationSettingsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in every value-reading mask, so a new model re-reads both LiveData
            // sources and moves the observers onto them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(
        int localFieldId
        , Object localFieldObj
        , int fieldId
    ) {
        switch (localFieldId) {
            case 0 :
                return onPlaceholderChanged((LiveData<PlaceholderType>) localFieldObj, fieldId);
            case 1 :
                return onSettingsChanged((LiveData<List<NotificationSetting>>) localFieldObj, fieldId);
        }
        return false;
    }
    private boolean onPlaceholderChanged(LiveData<PlaceholderType> LiveDataPlaceholderType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks 0x1; any other id returns false.
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSettingsChanged(LiveData<List<NotificationSetting>> LiveDataSettings, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Same pattern for the settings list, marking 0x2.
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock so that a change arriving mid-pass schedules
            // another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NotificationSettingsViewModel viewModel = this.viewModel;
        int cardVisibility;
        int headerOverlayHeight;
        int headerMarginTop;
        int placeholderMargin;
        int placeholderVisibility;
        String placeholderText;
        List<NotificationSetting> settings;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is the full-bind, model and placeholder-type bits; it gates all placeholder and
            // card visibility work.
            long placeholderDirtyFlags = dirtyFlags & 0xdL;
            if (placeholderDirtyFlags != 0) {
                LiveData<PlaceholderType> placeholderTypeData = null;
                if (viewModel != null) {
                    // read viewModel.placeholderType
                    placeholderTypeData = viewModel.getPlaceholderType();
                }
                // Registering on every pass keeps the observer on the current model's LiveData, or
                // removes it when that is null.
                updateLiveDataRegistration(0, placeholderTypeData);
                PlaceholderType placeholderType = null;
                if (placeholderTypeData != null) {
                    // read viewModel.placeholderType.value
                    placeholderType = placeholderTypeData.getValue();
                }
                boolean noData = placeholderType == PlaceholderType.NO_DATA;
                boolean dontShow = placeholderType == PlaceholderType.DONT_SHOW;
                if (placeholderDirtyFlags != 0) {
                    // Marks on the local copy which text branch was taken: 0x20 for NO_DATA, 0x10
                    // otherwise.
                    dirtyFlags |= noData ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (dontShow) {
                        // Marks on the local copy which visibility branch was taken: 0x80 and
                        // 0x200 for DONT_SHOW, 0x40 and 0x100 otherwise.
                        dirtyFlags = dirtyFlags | 0x80L | 0x200L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    }
                }
                // read viewModel.placeholderType.value == PlaceholderType.NO_DATA ? R.string.fragment_notification_settings_placeholder_unable_to_receive_notifications : R.string.notification_settings_placeholder_no_internet
                Resources resources;
                int placeholderTextRes;
                // NO_DATA selects the unable-to-receive-notifications message; every other type,
                // including null, selects the no-internet message.
                if (noData) {
                    resources = getRoot().getResources();
                    placeholderTextRes = com.velsazo.fontys.R.string.fragment_notification_settings_placeholder_unable_to_receive_notifications;
                } else {
                    resources = getRoot().getResources();
                    placeholderTextRes = com.velsazo.fontys.R.string.notification_settings_placeholder_no_internet;
                }
                placeholderText = resources.getString(placeholderTextRes);
                // The placeholder and the cards are exclusive: DONT_SHOW gives placeholder GONE
                // and both cards VISIBLE, and any other type (null included) gives placeholder
                // VISIBLE and cards GONE.
                cardVisibility = View.GONE;
                if (dontShow) {
                    placeholderVisibility = View.GONE;
                } else {
                    placeholderVisibility = View.VISIBLE;
                }
                if (dontShow) {
                    cardVisibility = View.VISIBLE;
                }
            } else {
                placeholderText = null;
                // 0 equals View.VISIBLE, but these defaults are applied only when mask 0xd is set,
                // and in that case the branch above has already assigned them.
                cardVisibility = 0;
                placeholderVisibility = 0;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<List<NotificationSetting>> settingsData = null;
                if (viewModel != null) {
                    // read viewModel.settings
                    settingsData = viewModel.getSettings();
                }
                // A null model or LiveData leaves the settings null, which is still passed to the
                // recycler binding method.
                updateLiveDataRegistration(1, settingsData);
                if (settingsData != null) {
                    // read viewModel.settings.value
                    settings = settingsData.getValue();
                } else {
                    settings = null;
                }
            } else {
                settings = null;
            }
            // Model-derived sizes and the colour from getIconColor are read only when the model or
            // the full-bind bit changed; without a model they are 0.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                headerOverlayHeight = viewModel.getDimensionPixelSize(com.velsazo.fontys.R.dimen.header_large_transparent_header_overlay);
                headerMarginTop = viewModel.getIconColor();
                placeholderMargin = viewModel.getDimensionPixelSize(com.velsazo.fontys.R.dimen.zero_dp);
            } else {
                placeholderMargin = 0;
                headerOverlayHeight = 0;
                headerMarginTop = 0;
            }
        } else {
            placeholderMargin = 0;
            headerOverlayHeight = 0;
            settings = null;
            placeholderVisibility = 0;
            placeholderText = null;
            cardVisibility = 0;
            headerMarginTop = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // One-time setup: the back callback, its description and the placeholder's bell icon
            // are set only on the full-bind pass.
            CustomHeader.bindLeftIconClickRunnable(this.header, this.backClickListener);
            CustomHeader.bindLeftIconDescription(this.header, com.velsazo.fontys.R.string.access_content_description_icon_back);
            this.placeholderBinding.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.velsazo.fontys.R.drawable.ic_notification_bell));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            BindingAdapters.setMarginTop(this.placeholderBinding.getRoot(), placeholderMargin);
            // The value from getIconColor tints the placeholder and both card icons alike.
            this.placeholderBinding.setTintColor(headerMarginTop);
            BindingAdapters.setHeight(this.headerOverlay, headerOverlayHeight);
            BindingAdapters.setImageTint(this.firstIcon, headerMarginTop, false);
            BindingAdapters.setImageTint(this.secondIcon, headerMarginTop, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The placeholder child receives its visibility and text here, and they are drawn when
            // its bindings run at the end of this pass.
            this.placeholderBinding.getRoot().setVisibility(placeholderVisibility);
            this.placeholderBinding.setText(placeholderText);
            this.firstCard.setVisibility(cardVisibility);
            this.secondCard.setVisibility(cardVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            NotificationSettingsFragment.bindNotificationSettings(this.recyclerView, settings);
        }
        // Runs after every value has been pushed into the child, so the placeholder's views update
        // in this same pass.
        ViewDataBinding.executeBindingsOn(this.placeholderBinding);
    }

    @Override
    public final void onActionClick(int _internalCallbackNum) {
        // localize variables for thread safety
        // viewModel
        NotificationSettingsViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Clicks before a model is set are dropped; otherwise the back icon calls resetScreen.
        if (viewModelJavaLangObjectNull) {
            viewModel.resetScreen();
        }
    }
}
