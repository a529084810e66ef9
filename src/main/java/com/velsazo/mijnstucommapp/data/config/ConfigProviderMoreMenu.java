/*
 * Decides which entries the "more" menu shows by reading the sub-modules of the "more_menu" config
 * module, and opens a website through the injected IntentUtils. Each shouldShow check scans those
 * sub-modules for one exact name, so a feature is on just when a module with that name is present.
 * The about section is on when any sub-module exists at all. Nothing is cached here: every check
 * calls getModule() again.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.fontys.R;
import com.velsazo.mijnstucommapp.models.config.ConfigModule;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.util.IntentUtils;
import app.util.ResourcesUtil;

public final class ConfigProviderMoreMenu extends BaseConfigProvider {
    /**
     * Used only by openWebsite, and kept from construction.
     */
    private final IntentUtils commonIntentsUtils;

    @Override // com.velsazo.mijnstucommapp.data.config.BaseConfigProvider
    protected String moduleName() {
        return "more_menu";
    }

    public ConfigProviderMoreMenu(IntentUtils commonIntentsUtils) {
        super((ConfigHandler) null);
        this.commonIntentsUtils = commonIntentsUtils;
    }

    public final boolean isAboutSectionEnabled() {
        // True when the module has at least one sub-module of any name; an empty list gives false.
        return CollectionsKt.any(getModule().modules());
    }

    public final boolean shouldShowFeedback() {
        List<ConfigModule> modules = getModule().modules();
        // Returns false early for an empty list; the loop below would reach the same answer.
        if ((modules instanceof Collection) && modules.isEmpty()) {
            return false;
        }
        for (Object element : modules) {
            ConfigModule it = (ConfigModule) element;
            // The match is exact and case-sensitive, so a module named "Has_Feedback" would not
            // turn feedback on. Intrinsics.areEqual is a null-tolerant equals.
            if (Intrinsics.areEqual(it.name(), "has_feedback")) {
                return true;
            }
        }
        return false;
    }

    public final boolean shouldShowRateApp() {
        List<ConfigModule> modules = getModule().modules();
        if ((modules instanceof Collection) && modules.isEmpty()) {
            return false;
        }
        for (Object element : modules) {
            ConfigModule it = (ConfigModule) element;
            // Same scan as the feedback check, but for "has_app_rate"; the first match returns
            // true.
            if (Intrinsics.areEqual(it.name(), "has_app_rate")) {
                return true;
            }
        }
        return false;
    }

    public final boolean shouldShowShareApp() {
        List<ConfigModule> modules = getModule().modules();
        if ((modules instanceof Collection) && modules.isEmpty()) {
            return false;
        }
        for (Object element : modules) {
            ConfigModule it = (ConfigModule) element;
            // Same scan for "has_app_share".
            if (Intrinsics.areEqual(it.name(), "has_app_share")) {
                return true;
            }
        }
        return false;
    }

    public final boolean shouldShowBetaTester() {
        List<ConfigModule> modules = getModule().modules();
        if ((modules instanceof Collection) && modules.isEmpty()) {
            return false;
        }
        for (Object element : modules) {
            ConfigModule it = (ConfigModule) element;
            // Same scan for "has_beta_tester"; a missing module leaves the entry hidden.
            if (Intrinsics.areEqual(it.name(), "has_beta_tester")) {
                return true;
            }
        }
        return false;
    }

    public final void openWebsite() {
        // Opens the URL held in a string resource in a custom tab, through IntentUtils.
        this.commonIntentsUtils.openWebsiteInCustomTab(ResourcesUtil.getString(R.string.velsazo_website));
    }
}
