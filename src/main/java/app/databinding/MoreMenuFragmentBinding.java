/*
 * Turns a more-menu view model's state into header icons, card and row visibilities, a footer
 * accessibility text and the menu list contents, and attaches the click relays once. Setters and
 * the LiveData observer set bits in mDirtyFlags: 0x1 list changed, 0x2 onDismissClick, 0x4
 * viewModel, 0x8 full rebind. executeBindings takes and clears those bits. It reads view-model
 * values only when 0x4 or 0x8 is set, and it rebinds the list when any of 0x1, 0x4 or 0x8 is set.
 * The click relays read viewModel and onDismissClick at click time, so changing either needs no
 * view update.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.callback.ClickCallback;
import app.binding.callback.RunnableCallback;
import app.ui.bindings.AccessibilityHelper;
import app.ui.bindings.BindingAdapters;

import com.velsazo.fontys.BR;
import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;
import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuFragment;
import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuViewModel;
import com.velsazo.mijnstucommapp.ui.views.CustomHeader;
import com.velsazo.mijnstucommapp.ui.views.NestedScrollViewWithTransparentHeader;

import java.util.List;

/**
 * Binds MoreMenuViewModel to the header, profile and stats cards, footer and menu list. It
 * observes viewModel.menuItems as local field 0 and routes seven callbacks by index to
 * onActionClick (1 and 2) and onViewClick (3 to 7).
 */
public class MoreMenuFragmentBinding extends MoreMenuBinding implements RunnableCallback.Listener, ClickCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views with no bound expression to slots 14 to 20 of the 21-slot binding
     * array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nsvwth_more_menu, 14);
        sViewsWithIds.put(R.id.ll_ns_container, 15);
        sViewsWithIds.put(R.id.ll_fragment_container_about_section, 16);
        sViewsWithIds.put(R.id.tv_card_content_header, 17);
        sViewsWithIds.put(R.id.button_logo_velsazo, 18);
        sViewsWithIds.put(R.id.idk_man, 19);
        sViewsWithIds.put(R.id.wtf2, 20);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1;

    // views
    private final View mSpacer;
    // listeners
    private final Runnable mRetryRunnable;
    private final View.OnClickListener mBackClickListener;
    private final Runnable mLogoutRunnable;
    private final View.OnClickListener mSettingsClickListener;
    private final View.OnClickListener mAboutClickListener;
    private final View.OnClickListener mCloseClickListener;
    private final View.OnClickListener mLogoutClickListener;

    public MoreMenuFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private MoreMenuFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, field 0, is
        // viewModel.menuItems.
        super(bindingComponent, root, 1
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (ImageView) bindings[18]
                , (CustomHeader) bindings[1]
                , (TextView) bindings[10]
                , (LinearLayout) bindings[19]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[15]
                , (CardView) bindings[5]
                , (CardView) bindings[3]
                , (NestedScrollViewWithTransparentHeader) bindings[14]
                , (TextView) bindings[8]
                , (RelativeLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[9]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
        );
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.header.setTag(null);
        this.nameView.setTag(null);
        this.chevron.setTag(null);
        this.aboutSection.setTag(null);
        // The spacer in slot 2 is kept here because the base type has no field for it; it receives
        // the header overlay height.
        this.mSpacer = (View) bindings[2];
        this.mSpacer.setTag(null);
        this.profileCard.setTag(null);
        this.statsCard.setTag(null);
        this.versionView.setTag(null);
        this.rootLayout.setTag(null);
        this.menuList.setTag(null);
        this.footer.setTag(null);
        this.dismissAction.setTag(null);

        setRootTag(root);
        // listeners
        mRetryRunnable = new RunnableCallback(this, 1);
        mBackClickListener = new ClickCallback(this, 5);
        mLogoutRunnable = new RunnableCallback(this, 2);
        mSettingsClickListener = new ClickCallback(this, 6);
        mAboutClickListener = new ClickCallback(this, 3);
        mCloseClickListener = new ClickCallback(this, 7);
        mLogoutClickListener = new ClickCallback(this, 4);
        // The first pass runs with 0x8, which matches the 0xd, 0xc and 0x8 masks, so every view is
        // set and every listener attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.onDismissClick:
                setOnDismissClick((Runnable) variable);
                return true;

            case BR.viewModel:
                setViewModel((MoreMenuViewModel) variable);
                return true;

        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the menu LiveData registered in executeBindings; no other field id is
        // observed.
        switch (localFieldId) {
            case 0: {
                return onNavigationItemsChanged((androidx.lifecycle.MutableLiveData<List<NavigationItem>>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onNavigationItemsChanged(androidx.lifecycle.MutableLiveData<List<NavigationItem>> navigationItems, int fieldId) {
        // fieldId 0 stands for a change of the whole value. Setting 0x1 makes the next pass rebind
        // only the list, and returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setOnDismissClick(Runnable value) {
        this.onDismissClick = value;
        synchronized (this) {
            // No block in executeBindings tests bit 0x2; the runnable is picked up by the index 7
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onDismissClick);
        super.requestRebind();
    }

    public void setViewModel(MoreMenuViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void onActionClick(int index) {
        switch (index) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // Reading the field at click time means a view model set after binding is used
                // without a rebind.
                MoreMenuViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openSettings();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MoreMenuViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.showLogoutDialog();
                }
                break;
            }
        }
    }

    @Override
    public final void onViewClick(int index, View view) {
        switch (index) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MoreMenuViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareApp();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MoreMenuViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.rateApp();
                }
                break;
            }
            case 5: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MoreMenuViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendSupportEmail();
                }
                break;
            }
            case 6: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                MoreMenuViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openBetaTester();
                }
                break;
            }
            case 7: {
                // refreshAction != null
                boolean refreshActionJavaLangObjectNull = false;
                // Runs the runnable most recently passed to setOnDismissClick; with none set, the
                // footer click does nothing.
                Runnable refreshAction = this.onDismissClick;

                refreshActionJavaLangObjectNull = (refreshAction) != (null);
                if (refreshActionJavaLangObjectNull) {
                    refreshAction.run();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing under the lock means a change that arrives mid-pass marks a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoreMenuViewModel viewModel = this.viewModel;
        boolean viewModelShowVersionView = false;
        int viewModelGetHeaderOverlayHeight = 0;
        String viewModelAccessibilityLabel = null;
        boolean viewModelShowSettingsIcon = false;
        boolean viewModelShowDismissAction = false;
        boolean viewModelShowSubtitle = false;
        boolean viewModelShowLogoutIcon = false;
        int viewModelGetItemCount = 0;
        boolean viewModelShowNameView = false;
        boolean viewModelShowProfileCard = false;
        boolean viewModelIsStatsCardHidden = false;
        int versionViewVisibility = 0;
        String footerDescription = null;
        int headerIconLeft = 0;
        int headerLeftIconDescription = 0;
        int dismissActionVisibility = 0;
        int subtitleViewVisibility = 0;
        int headerIconRight = 0;
        float headerRightIconSpacing = 0f;
        boolean viewModelGetItemCountIntGreaterThan0 = false;
        int nameViewVisibility = 0;
        int profileCardVisibility = 0;
        float profileCardMargin = 0f;
        int statsCardVisibility = 0;
        int chevronTint = 0;
        LiveData<List<NavigationItem>> viewModelNavigationItems = null;
        List<NavigationItem> viewModelNavigationItemsGetValue = null;

        // 0xd covers list (0x1), viewModel (0x4) and full rebind (0x8). Example: the menu LiveData
        // emits, so the flags are 0x1. Then 0x1 & 0xd != 0 but 0x1 & 0xc = 0, so only the list is
        // re-read and handed to setItems, and the other views keep their values.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // A null view model leaves every flag false and the label null. The optional rows
                // and the profile card then go GONE, the stats card stays VISIBLE, both header
                // icons become 0 and the chevron takes the primary color.
                if (viewModel != null) {
                    viewModelShowVersionView = viewModel.canShowShareApp();
                    viewModelGetHeaderOverlayHeight = viewModel.getScaledSizeLarge(R.dimen.header_large_transparent_header_overlay);
                    viewModelAccessibilityLabel = viewModel.appVersionDescription;
                    viewModelShowSettingsIcon = viewModel.isSettingsEnabled();
                    viewModelShowDismissAction = viewModel.canShowRateApp();
                    viewModelShowSubtitle = viewModel.canShowBetaTester();
                    viewModelShowLogoutIcon = viewModel.isNotAutoLogin();
                    // The icon color is held in viewModelGetItemCount; a value of zero is treated
                    // below as no color.
                    viewModelGetItemCount = viewModel.getIconColor();
                    viewModelShowNameView = viewModel.canShowFeedback();
                    viewModelShowProfileCard = viewModel.isAboutSectionEnabled();
                    viewModelIsStatsCardHidden = viewModel.isMenuEmpty();
                }

                // record which branch each condition took
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowVersionView) {
                        // These high bits live only in the local copy; mDirtyFlags was already
                        // cleared and they are not written back.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowSettingsIcon) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowDismissAction) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowSubtitle) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowLogoutIcon) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowNameView) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelShowProfileCard) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelIsStatsCardHidden) {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }

                versionViewVisibility = viewModelShowVersionView ? View.VISIBLE : View.GONE;
                footerDescription = getRoot().getContext().getString(R.string.app_copyright)
                        + getRoot().getContext().getString(R.string.accessibility_comma) + viewModelAccessibilityLabel;
                // An icon id of 0 means no left icon, and the description id is zeroed along with
                // it.
                headerIconLeft = viewModelShowSettingsIcon ? R.drawable.ic_settings : 0;
                headerLeftIconDescription = viewModelShowSettingsIcon ? R.string.access_content_description_icon_settings : 0;
                dismissActionVisibility = viewModelShowDismissAction ? View.VISIBLE : View.GONE;
                subtitleViewVisibility = viewModelShowSubtitle ? View.VISIBLE : View.GONE;
                headerIconRight = viewModelShowLogoutIcon ? R.drawable.ic_logout : 0;
                Resources headerResources = this.header.getResources();
                // When the logout icon shows, the logo gets zero_dp end padding; without that icon
                // it is padded by icon_minimum_touch_dimensions instead.
                headerRightIconSpacing = viewModelShowLogoutIcon ? headerResources.getDimension(R.dimen.zero_dp)
                        : headerResources.getDimension(R.dimen.icon_minimum_touch_dimensions);
                // Example: getIconColor returns 0, so this is false and the chevron takes
                // R.color.primary_color; any non-zero color is used as it is.
                viewModelGetItemCountIntGreaterThan0 = viewModelGetItemCount != 0;
                nameViewVisibility = viewModelShowNameView ? View.VISIBLE : View.GONE;
                profileCardVisibility = viewModelShowProfileCard ? View.VISIBLE : View.GONE;
                // An empty menu hides the stats card and drops the profile card's top margin to
                // zero_dp. Otherwise the stats card shows and the margin is
                // vertical_margin_between_cards.
                profileCardMargin = viewModelIsStatsCardHidden ? this.profileCard.getResources().getDimension(R.dimen.zero_dp)
                        : this.profileCard.getResources().getDimension(R.dimen.vertical_margin_between_cards);
                statsCardVisibility = viewModelIsStatsCardHidden ? View.GONE : View.VISIBLE;

                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelGetItemCountIntGreaterThan0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }

            if (viewModel != null) {
                // read viewModel.menuItems
                viewModelNavigationItems = viewModel.menuItems;
            }
            // Runs whenever 0xd matches, so switching view models moves the observation to the new
            // menuItems; passing null drops the earlier registration.
            updateLiveDataRegistration(0, viewModelNavigationItems);

            if (viewModelNavigationItems != null) {
                // A LiveData with no value yet gives null, which is passed straight to setItems.
                viewModelNavigationItemsGetValue = viewModelNavigationItems.getValue();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // fall back to the primary color when no icon color is set
            chevronTint = viewModelGetItemCountIntGreaterThan0 ? viewModelGetItemCount
                    : ViewDataBinding.getColorFromResource(this.chevron, R.color.primary_color);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The title view shows appVersionDescription directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelAccessibilityLabel);
            this.subtitleView.setVisibility(subtitleViewVisibility);
            this.header.setIconLeft(headerIconLeft);
            CustomHeader.setLogoPaddingEnd(this.header, headerRightIconSpacing);
            this.header.setIconRight(headerIconRight);
            CustomHeader.bindLeftIconDescription(this.header, headerLeftIconDescription);
            this.nameView.setVisibility(nameViewVisibility);
            BindingAdapters.setImageTint(this.chevron, chevronTint, false);
            BindingAdapters.setHeight(this.mSpacer, viewModelGetHeaderOverlayHeight);
            BindingAdapters.setMarginTop(this.profileCard, profileCardMargin);
            this.profileCard.setVisibility(profileCardVisibility);
            this.statsCard.setVisibility(statsCardVisibility);
            this.versionView.setVisibility(versionViewVisibility);
            AccessibilityHelper.setAccessibilityDescription(this.footer, footerDescription, false, null);
            this.dismissAction.setVisibility(dismissActionVisibility);
        }
        // 0x8 is set only by invalidateAll, so listeners and fixed descriptions are attached once
        // per full rebind, not on every view-model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.subtitleView.setOnClickListener(mSettingsClickListener);
            CustomHeader.bindLeftIconClickRunnable(this.header, mRetryRunnable);
            CustomHeader.bindRightIconClickRunnable(this.header, mLogoutRunnable);
            CustomHeader.bindRightIconDescription(this.header, R.string.access_content_description_icon_logout);
            this.nameView.setOnClickListener(mBackClickListener);
            this.versionView.setOnClickListener(mAboutClickListener);
            this.footer.setOnClickListener(mCloseClickListener);
            this.dismissAction.setOnClickListener(mLogoutClickListener);
            // setAccessibilityHeading exists only from API 28, so older devices skip the heading
            // flag.
            if (ViewDataBinding.getBuildSdkInt() >= 28) {
                this.aboutSection.setAccessibilityHeading(true);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is handed to setItems even when it is null.
            MoreMenuFragment.setItems(this.menuList, viewModelNavigationItemsGetValue);
        }
    }
}
