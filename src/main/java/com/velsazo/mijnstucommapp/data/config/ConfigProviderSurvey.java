/*
 * Config provider for the module named "feedback"; it is built with a null ConfigHandler and adds
 * nothing to BaseConfigProvider.
 */
package com.velsazo.mijnstucommapp.data.config;

public final class ConfigProviderSurvey extends BaseConfigProvider {
    @Override // com.velsazo.mijnstucommapp.data.config.BaseConfigProvider
    protected String moduleName() {
        return "feedback";
    }

    public ConfigProviderSurvey() {
        super((ConfigHandler) null);
    }
}
