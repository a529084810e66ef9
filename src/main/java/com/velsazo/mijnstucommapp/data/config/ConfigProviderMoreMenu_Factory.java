package com.velsazo.mijnstucommapp.data.config;

import ld.a_2;

import app.util.IntentUtils;

/**
 * Creates a new ConfigProviderMoreMenu per get(), resolving IntentUtils each time.
 */
public final class ConfigProviderMoreMenu_Factory implements a_2<ConfigProviderMoreMenu> {
    private final a_2<IntentUtils> commonIntentsUtilsProvider;

    public ConfigProviderMoreMenu_Factory(a_2<IntentUtils> commonIntentsUtilsProvider) {
        this.commonIntentsUtilsProvider = commonIntentsUtilsProvider;
    }

    @Override
    public ConfigProviderMoreMenu get() {
        return newInstance(this.commonIntentsUtilsProvider.get());
    }

    public static ConfigProviderMoreMenu_Factory create(a_2<IntentUtils> commonIntentsUtilsProvider) {
        return new ConfigProviderMoreMenu_Factory(commonIntentsUtilsProvider);
    }

    public static ConfigProviderMoreMenu newInstance(IntentUtils intentUtils) {
        return new ConfigProviderMoreMenu(intentUtils);
    }
}
