/*
 * Dagger factory for ConfigProviderMoreMenu that holds a factory for IntentUtils. On each get() it
 * takes an IntentUtils from that factory and builds a new provider. The static create() and
 * newInstance() build the factory or the provider directly.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

import app.util.IntentUtils;

public final class ConfigProviderMoreMenu_Factory implements Factory<ConfigProviderMoreMenu> {
    private final Factory<IntentUtils> commonIntentsUtilsProvider;

    public ConfigProviderMoreMenu_Factory(Factory<IntentUtils> commonIntentsUtilsProvider) {
        this.commonIntentsUtilsProvider = commonIntentsUtilsProvider;
    }

    @Override
    public ConfigProviderMoreMenu get() {
        return newInstance(this.commonIntentsUtilsProvider.get());
    }

    public static ConfigProviderMoreMenu_Factory create(Factory<IntentUtils> commonIntentsUtilsProvider) {
        return new ConfigProviderMoreMenu_Factory(commonIntentsUtilsProvider);
    }

    /**
     * Builds the provider without Dagger, passing the given IntentUtils in as is.
     */
    public static ConfigProviderMoreMenu newInstance(IntentUtils intentUtils) {
        return new ConfigProviderMoreMenu(intentUtils);
    }
}
