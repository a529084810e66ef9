/*
 * Decides which cards the dashboard shows, in order: an update notice, a deprecation notice, then
 * one card for each recognised sub-module of the "dashboard" config module. Version strings come
 * from ConfigProviderAppVersion, and the comparisons are done by ForceUpdateHelper. Closing the
 * update card is recorded in shared preferences against the current store version. The list is
 * rebuilt on every call, so its result follows the current preferences and version data.
 */
package com.velsazo.mijnstucommapp.data.config;

import android.os.Build;

import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import app.storage.SharedPreferencesLocalStorage;

import dashboard.DashboardItemType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util.ErrorReporter;
import app.util.ForceUpdateHelper;
import app.util.NumberFormatter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ConfigProviderDashboard extends BaseConfigProvider {
    private final ForceUpdateHelper forceUpdateUtils;
    private final ConfigProviderAppVersion configProviderAppVersion;

    private final boolean shouldShowDashboardDeprecatedCard() {
        // Both SDK bounds must be non-empty. Each is parsed with parseIntOrZero, and isInRange
        // then checks the device SDK level against them.
        if (this.configProviderAppVersion.minSDKVersion().length() > 0
                && this.configProviderAppVersion.supportedSDKVersion().length() > 0) {
            return this.forceUpdateUtils.isInRange(NumberFormatter.parseIntOrZero(this.configProviderAppVersion.minSDKVersion()), NumberFormatter.parseIntOrZero(this.configProviderAppVersion.supportedSDKVersion()), Build.VERSION.SDK_INT);
        }

        return false;
    }

    private final boolean shouldShowDashboardUpdateCard() {
        if (this.configProviderAppVersion.storeAppVersion().length() > 0) {
            // The store version from the config is compared with the fixed app version "2.27.0".
            return this.forceUpdateUtils.isUpdateRequired(this.configProviderAppVersion.storeAppVersion(), "2.27.0");
        } else {
            return false;
        }
    }

    public final List<DashboardItemType> getVisibleDashboardInfoBoxes() {
        ArrayList<DashboardItemType> returnList = new ArrayList<>();
        // The update card needs four things: an update is required, the device is not deprecated,
        // the store version is non-empty, and the card has not been closed for that version. For
        // example, a device that both needs an update and is deprecated gets only
        // DEPRECATED_NOTIFICATION, so at most one notice is shown.
        if (this.shouldShowDashboardUpdateCard() && !this.shouldShowDashboardDeprecatedCard() && this.configProviderAppVersion.storeAppVersion().length() > 0 && !this.hasAppUpdateCardBeenDismissedBefore(this.configProviderAppVersion.storeAppVersion())) {
            returnList.add(DashboardItemType.UPDATE_NOTIFICATION);
        }

        if (this.shouldShowDashboardDeprecatedCard()) {
            returnList.add(DashboardItemType.DEPRECATED_NOTIFICATION);
        }

        ArrayList<DashboardItemType> moduleItems = new ArrayList<>();
        for (ConfigModule module : this.getModule().modules()) {
            // Sub-modules that fromConfigModule maps to null get no card; the rest keep their
            // config order.
            DashboardItemType itemType = DashboardItemType.Companion.fromConfigModule(module);
            if (itemType != null) {
                moduleItems.add(itemType);
            }
        }

        // Module cards are appended after any notices, so notices always come first.
        Iterator<DashboardItemType> iterator = moduleItems.iterator();
        while (iterator.hasNext()) {
            returnList.add(iterator.next());
        }

        return returnList;
    }

    public final void registerAppUpdateCardClosed() {
        String storeVersion = this.configProviderAppVersion.storeAppVersion();
        // With an empty store version there is nothing to record. The problem is reported to
        // ErrorReporter with an IllegalStateException rather than thrown.
        if (storeVersion.length() > 0) {
            SharedPreferencesLocalStorage.getInstance().setForcedUpdateDialogShown(storeVersion);
        } else {
            String errorMessage = this.getBaseConfigTag() + "_registerAppUpdateCardClosed: Couldn't register the closing of the App Update Card due to getAppVersion being null. Inspection required!";
            ErrorReporter.recordException(errorMessage, new IllegalStateException(errorMessage));
        }
    }

    private final boolean hasAppUpdateCardBeenDismissedBefore(String appVersion) {
        return SharedPreferencesLocalStorage.getInstance().isForcedUpdateDialogShown(appVersion);
    }

    public final boolean isFirstContentCard(DashboardItemType infoBox) {
        Intrinsics.checkNotNullParameter(infoBox, "infoBox");
        boolean isFirst;
        // The list is built twice here, and its first entry is compared by identity. For example,
        // while the update card is shown, only UPDATE_NOTIFICATION returns true.
        if (!this.getVisibleDashboardInfoBoxes().isEmpty()) {
            isFirst = this.getVisibleDashboardInfoBoxes().get(0) == infoBox;
        } else {
            isFirst = false;
        }

        return isFirst;
    }

    @Override
    protected String moduleName() {
        return "dashboard";
    }

    public ConfigProviderDashboard(ForceUpdateHelper forceUpdateUtils, ConfigProviderAppVersion configProviderAppVersion) {
        // The base class is given a null handler.
        super((ConfigHandler) null);
        Intrinsics.checkNotNullParameter(forceUpdateUtils, "forceUpdateUtils");
        Intrinsics.checkNotNullParameter(configProviderAppVersion, "configProviderAppVersion");
        this.forceUpdateUtils = forceUpdateUtils;
        this.configProviderAppVersion = configProviderAppVersion;
    }
}
