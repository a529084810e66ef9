package com.velsazo.mijnstucommapp.data.config;

import ld.a_2;

/**
 * Builds a new ConfigProviderExternalAccess on every get(), resolving the ConfigHandler each time.
 */
public final class ConfigProviderExternalAccess_Factory implements a_2<ConfigProviderExternalAccess> {
    private final a_2<ConfigHandler> configHandlerProvider;

    public ConfigProviderExternalAccess_Factory(a_2<ConfigHandler> configHandlerProvider) {
        this.configHandlerProvider = configHandlerProvider;
    }

    @Override
    public ConfigProviderExternalAccess get() {
        return newInstance(this.configHandlerProvider.get());
    }

    public static ConfigProviderExternalAccess_Factory create(a_2<ConfigHandler> configHandlerProvider) {
        return new ConfigProviderExternalAccess_Factory(configHandlerProvider);
    }

    /**
     * Static construction path that bypasses the provider.
     */
    public static ConfigProviderExternalAccess newInstance(ConfigHandler configHandler) {
        return new ConfigProviderExternalAccess(configHandler);
    }
}
