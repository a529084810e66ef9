/*
 * Dagger factory for ConfigProviderResults with no inputs; every create() call returns the same
 * factory, and every get() builds a new provider.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigProviderResults_Factory implements Factory<ConfigProviderResults> {

    /**
     * Lazy holder: the JVM initialises INSTANCE only when InstanceHolder is first referenced.
     */
    private static final class InstanceHolder {
        private static final ConfigProviderResults_Factory INSTANCE = new ConfigProviderResults_Factory();
    }

    @Override
    public ConfigProviderResults get() {
        return newInstance();
    }

    public static ConfigProviderResults_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfigProviderResults newInstance() {
        return new ConfigProviderResults();
    }
}
