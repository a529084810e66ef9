/*
 * Supplies settings for the "external_access" config module, passing the injected ConfigHandler on
 * to BaseConfigProvider. It decides whether the walkthrough is shown and takes the login-help URL
 * from ConfigProviderSettings.
 */
package com.velsazo.mijnstucommapp.data.config;

import com.velsazo.fontys.R;

import app.storage.SharedPreferencesLocalStorage;

import app.util.ResourcesUtil;

public final class ConfigProviderExternalAccess extends BaseConfigProvider {
    public ConfigProviderExternalAccess(ConfigHandler configHandler) {
        super(configHandler);
    }

    @Override // com.velsazo.mijnstucommapp.data.config.BaseConfigProvider
    protected String moduleName() {
        return "external_access";
    }

    /**
     * True only when the stored first-run flag is set and the walkthrough_active boolean resource
     * is true; once the flag is false, the resource is not read.
     */
    public final boolean shouldShowWalkthrough() {
        return SharedPreferencesLocalStorage.getInstance().isFirstRunEnabled() && ResourcesUtil.getBooleanResource(R.bool.walkthrough_active);
    }

    public final String getLoginHelpUrl() {
        return new ConfigProviderSettings((ConfigHandler) null).urlSupport();
    }
}
