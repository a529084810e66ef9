/*
 * Dagger factory for ConfigProviderExternalAccess that holds a factory for ConfigHandler; each
 * get() call builds a new provider, so providers are not shared between calls.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigProviderExternalAccess_Factory implements Factory<ConfigProviderExternalAccess> {
    private final Factory<ConfigHandler> configHandlerProvider;

    public ConfigProviderExternalAccess_Factory(Factory<ConfigHandler> configHandlerProvider) {
        this.configHandlerProvider = configHandlerProvider;
    }

    @Override
    public ConfigProviderExternalAccess get() {
        // The handler is fetched from its factory on every call, not once in the constructor, so
        // each provider gets whatever that factory returns at the time.
        return newInstance(this.configHandlerProvider.get());
    }

    public static ConfigProviderExternalAccess_Factory create(Factory<ConfigHandler> configHandlerProvider) {
        return new ConfigProviderExternalAccess_Factory(configHandlerProvider);
    }

    public static ConfigProviderExternalAccess newInstance(ConfigHandler configHandler) {
        return new ConfigProviderExternalAccess(configHandler);
    }
}
