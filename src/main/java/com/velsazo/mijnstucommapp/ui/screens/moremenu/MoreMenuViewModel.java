/*
 * Supplies the more-menu screen with its item list, badge counts, visibility switches and click
 * actions. menuItems starts from the menu config; refreshItems reloads it when the app language
 * changes and drops the survey entry while no survey is active. updateBadges writes badge counts
 * into the current items. onNavigationItemClicked reads those items, rewriting some navigation
 * ids, before it navigates, opens web mail or logs an error. Dialogs, settings, sharing and rating
 * go through navigateToScreen and IntentUtils.
 */
package com.velsazo.mijnstucommapp.ui.screens.moremenu;

import android.view.MenuItem;

import androidx.lifecycle.MutableLiveData;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMenuItems;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderMoreMenu;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettings;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderSettingsMenu;
import com.velsazo.mijnstucommapp.data.config.ConfigProviderWebMail;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItem;
import com.velsazo.mijnstucommapp.models.navigation.NavigationItemKt;
import com.velsazo.mijnstucommapp.ui.screens.login.LoginMethod;

import badge.Badge;

import app.ui.NavigationViewModel;
import app.ui.SingleEventLiveData;

import com.velsazo.mijnstucommapp.ui.views.modal_dialog.ModalDialogConfig;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.repository.BuddyRepository;
import app.repository.SurveyManager;

import app.util.AnalyticsTracker;
import app.util.AppComponent;
import app.util.AppLogger;
import app.util.IntentUtils;
import app.util.ResourcesUtil;
import app.util.TestCredentialsProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMenuViewModel extends NavigationViewModel {
    private final BuddyRepository buddyRepository;
    private final IntentUtils intentUtils;
    private final ConfigProviderMoreMenu configProviderMoreMenu;
    private final TestCredentialsProvider environmentUtils;
    private final ResourcesUtil resourcesUtil;
    private final AppLogger loggingWrapper;

    private final ConfigProviderMenuItems menuItemsConfig;
    private final ConfigProviderSettingsMenu settingsMenuConfig;

    private final SingleEventLiveData<Object> permissionEvent;
    /**
     * Language of the last built list; updateMenuItems compares it with the current locale to
     * decide whether to reload.
     */
    private Locale currentLocale;
    public final String appVersionDescription;
    public final MutableLiveData<List<NavigationItem>> menuItems;

    public MoreMenuViewModel(
            BuddyRepository buddyRepository,
            IntentUtils intentUtils,
            ConfigProviderMoreMenu configProviderMoreMenu,
            TestCredentialsProvider environmentUtils,
            ResourcesUtil resourcesUtil,
            AppLogger loggingWrapper
    ) {
        super(null, null, null, null, 15, null);
        Intrinsics.checkNotNullParameter(buddyRepository, "buddyRepository");
        Intrinsics.checkNotNullParameter(intentUtils, "commonIntentsUtils");
        Intrinsics.checkNotNullParameter(configProviderMoreMenu, "configProviderMoreMenu");
        Intrinsics.checkNotNullParameter(environmentUtils, "environmentUtils");
        Intrinsics.checkNotNullParameter(resourcesUtil, "resourcesUtil");
        Intrinsics.checkNotNullParameter(loggingWrapper, "loggingWrapper");
        this.buddyRepository = buddyRepository;
        this.intentUtils = intentUtils;
        this.configProviderMoreMenu = configProviderMoreMenu;
        this.environmentUtils = environmentUtils;
        this.resourcesUtil = resourcesUtil;
        this.loggingWrapper = loggingWrapper;

        this.menuItemsConfig = new ConfigProviderMenuItems();
        this.settingsMenuConfig = new ConfigProviderSettingsMenu();

        this.permissionEvent = new SingleEventLiveData<>();

        this.currentLocale = resourcesUtil.getLocale();
        this.appVersionDescription = environmentUtils.getAppVersionDescription();
        // Starts with the full configured list; survey filtering happens only in updateMenuItems.
        this.menuItems = new MutableLiveData<>(menuItemsConfig.getMoreMenuItems());
    }

    private void updateMenuItems() {

        Locale currentLocale = resourcesUtil.getLocale();
        // Reloads only when both languages are known and differ; a null locale or language on
        // either side keeps the current list.
        if (this.currentLocale != null && this.currentLocale.getLanguage() != null && currentLocale != null && currentLocale.getLanguage() != null && !Intrinsics.areEqual(this.currentLocale.getLanguage(), currentLocale.getLanguage())) {
            this.currentLocale = currentLocale;
            menuItems.setValue(menuItemsConfig.getMoreMenuItems());
        }

        Iterable moreMenuItems = menuItems.getValue();

        // without open surveys the survey entry is hidden
        if (SurveyManager.Companion.getActiveSurveys().isEmpty()) {
            if (moreMenuItems != null) {
                ArrayList list = new ArrayList();
                for (Object obj : moreMenuItems) {
                    // The comparison ignores case, so Survey and SURVEY keys are dropped too.
                    if (!StringsKt.equals(((NavigationItem) obj).getModuleKey(), "survey", true)) {
                        list.add(obj);
                    }
                }
                moreMenuItems = list;
            } else {
                moreMenuItems = null;
            }
        }
        // The result is stored even when unchanged, so observers get a new value on every refresh.
        // Because the filtered list replaces the stored one, a removed survey entry returns only
        // when a language change reloads the configured list.
        this.menuItems.setValue((List<NavigationItem>) moreMenuItems);
    }

    public final boolean isAboutSectionEnabled() {
        return configProviderMoreMenu.isAboutSectionEnabled();
    }

    // web mail items have no navigation target
    private boolean isWebMail(NavigationItem navigationItem) {
        return navigationItem.getNavId() == -1;
    }

    public final boolean isSettingsEnabled() {
        return settingsMenuConfig.isEnabled();
    }

    public final void resetPermissionEvent() {
        permissionEvent.sendNull();
    }

    public final void showLogoutDialog() {
        // Every field at its default (the mask of the Kotlin defaults constructor set them all).
        ModalDialogConfig modalDialogConfig = new ModalDialogConfig();
        // Offline, the dialog only informs, with a single OK button and no positive click handler
        // set; online, it asks for confirmation and its positive button runs onLogoutConfirmed.
        if (isInternetUnavailable()) {
            modalDialogConfig.setTitle(R.string.error_no_internet);
            modalDialogConfig.setMessage(R.string.error_internet_required);
            modalDialogConfig.setPositiveButton(R.string.dialog_ok);
        } else {
            modalDialogConfig.setTitle(R.string.dialog_logout_title);
            modalDialogConfig.setMessage(R.string.dialog_logout_message);
            modalDialogConfig.setPositiveButton(R.string.dialog_logout_ok);

            modalDialogConfig.setOnPositiveClick(() -> {
                onLogoutConfirmed(this);
            });

            modalDialogConfig.setNegativeButton(R.string.dialog_cancel);
        }

        // Both variants open through the same action, with the config passed under the
        // modal_dialog key.
        navigateToScreen(R.id.action_More_to_ModalDialog, false, "modal_dialog", modalDialogConfig);
    }

    private static void onLogoutConfirmed(MoreMenuViewModel this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Runs when the positive button of the logout confirmation is pressed.
        this$0.postRefresh();
    }

    public final void onNavigationItemClicked(NavigationItem navigationItem) {
        Intrinsics.checkNotNullParameter(navigationItem, "navigationItem");
        // Only positive ids are navigation targets; -1 means web mail, and every other value is
        // logged as an error.
        if (navigationItem.getNavId() > 0) {


            if (isDemoLogin() && navigationItem.getNavId() == R.id.Talent) {
                // Demo logins are sent to TalentStart instead of Talent; the change is written
                // into the item itself and so persists for later clicks.
                navigationItem.setNavId(R.id.TalentStart);
            }
            if (navigationItem.getNavId() == R.id.BuddyProfile) {
                // An item rewritten to QuaviVio no longer matches this check on later clicks.
                navigationItem.setNavId(!buddyRepository.hasBuddyProfile() ? R.id.QuaviVio : R.id.BuddyProfile);
            }
            if (Intrinsics.areEqual(navigationItem.getModuleKey(), "survey")) {
                // Compares the key exactly, unlike the case-insensitive filter in updateMenuItems.
                // A badge count above 1 opens the chooser, and a count of 0 or 1 opens the survey
                // screen directly; for example, a badge of 3 gives SurveyChooser.
                navigationItem.setNavId(navigationItem.getBadgeCount() > 1 ? R.id.SurveyChooser : R.id.Survey);
            }

            // Dynamic-content items carry the page to show, which is passed on as root_page_id;
            // other items navigate by id alone.
            if (NavigationItemKt.isDynamicContent(navigationItem)) {
                navigateToScreen(navigationItem.getNavId(), false, "root_page_id", navigationItem.getRootPageId());
            } else {
                NavigationViewModel.navigateToScreen$default(this, navigationItem.getNavId(), false, null, null, 12, null);
            }
        } else if (isWebMail(navigationItem)) {
            intentUtils.openWebsiteInCustomTab(new ConfigProviderWebMail().webMailUrl());
        } else {
            // Logged with a fresh IllegalStateException to carry a stack trace; the click is
            // otherwise ignored.
            String message = className + "_onMenuItemClicked(): navigationitem: " + navigationItem;
            loggingWrapper.logError(message, new IllegalStateException());
        }
    }

    public final void shareApp() {
        intentUtils.shareApp();
    }

    public final void rateApp() {
        // The click is recorded under rate_app before the website opens.
        this.analytics.trackEvent("rate_app", null);
        intentUtils.openShareWebsite();
    }

    public final void sendSupportEmail() {
        // A new settings config is built on each call to read the support address.
        intentUtils.sendEmail(new ConfigProviderSettings(null).emailSupport());
    }

    public final void openWebsite() {
        configProviderMoreMenu.openWebsite();
    }

    public final void openSettings() {
        // Does nothing when settings are disabled, even if called from the UI.
        if (isSettingsEnabled()) {
            NavigationViewModel.navigateToScreen$default(this, R.id.action_More_to_Settings, false, null, null, 12, null);
        }
    }

    public final void openBetaTester() {
        NavigationViewModel.navigateToScreen$default(this, R.id.BetaTester, false, null, null, 14, null);
    }

    public final void refreshItems() {
        updateMenuItems();
    }

    public final void updateBadges(List<Badge> list) {
        Intrinsics.checkNotNullParameter(list, "badges");
        loggingWrapper.log(AppComponent.MORE_MENU, "badges: " + list);
        // For each badge, every current item with the same module key gets its count, and a null
        // count becomes 0. Items without a matching badge keep their old count, and a later badge
        // with the same key overwrites an earlier one. Example: badges [survey=2] set the survey
        // item to 2, so hasBadge is true, the text is 2 and a click opens SurveyChooser.
        for (Badge module : list) {
            Iterable collections = menuItems.getValue();
            // Items are changed in place and menuItems is not set again, so its observers get no
            // new value from this method.
            if (collections != null) {
                Intrinsics.checkNotNullExpressionValue(collections, "value");
                ArrayList<NavigationItem> moreMenuItems = new ArrayList<>();
                for (Object obj : collections) {
                    if (Intrinsics.areEqual(((NavigationItem) obj).getModuleKey(), module.getModuleKey())) {
                        moreMenuItems.add((NavigationItem) obj);
                    }
                }
                Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(moreMenuItems, 10));

                for (NavigationItem item : moreMenuItems) {
                    Integer badgeCount = module.getBadgeCount();
                    item.setBadgeCount(badgeCount != null ? badgeCount.intValue() : 0);
                    collection.add(Unit.INSTANCE);
                }
            }
        }
    }

    public final boolean hasBadge(NavigationItem navigationItem) {
        Intrinsics.checkNotNullParameter(navigationItem, "navigationItem");
        // Zero or negative counts show no badge.
        return navigationItem.getBadgeCount() > 0;
    }

    public final String getBadgeCountText(NavigationItem navigationItem) {
        Intrinsics.checkNotNullParameter(navigationItem, "navigationItem");
        // Gives the count as plain digits with no cap; for example, 12 becomes "12".
        return String.valueOf(navigationItem.getBadgeCount());
    }

    public final SingleEventLiveData<Object> getPermissionEvent() {
        return this.permissionEvent;
    }

    public final void showPermissionsRequiredMessage() {
        // Sends the message's string resource id through pageIndexEvent.
        pageIndexEvent.setValue(R.string.dialog_permissions_required_message);
    }

    @Override
    public void onMenuItemReselected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "menuItem");
        this.menuReselectedEvent.sendNull();
    }

    public final boolean canShowShareApp() {
        return configProviderMoreMenu.shouldShowShareApp();
    }

    public final boolean canShowRateApp() {
        return configProviderMoreMenu.shouldShowRateApp();
    }

    public final boolean canShowFeedback() {
        return configProviderMoreMenu.shouldShowFeedback();
    }

    public final boolean canShowBetaTester() {
        return configProviderMoreMenu.shouldShowBetaTester();
    }

    public final boolean isMenuEmpty() {
        // Returns true only for a present but empty list; a null value counts as not empty.
        if (this.menuItems.getValue() != null) {
            List value = this.menuItems.getValue();
            Intrinsics.checkNotNull(value);
            if (value.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isNotAutoLogin() {
        // True for every login type except AUTO.
        return loginConfig.getLoginType() != LoginMethod.AUTO;
    }
}
