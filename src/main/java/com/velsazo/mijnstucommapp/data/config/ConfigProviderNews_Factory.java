/*
 * Dagger factory for ConfigProviderNews, which needs no dependencies; create() returns one shared
 * factory, and each get() returns a new provider.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigProviderNews_Factory implements Factory<ConfigProviderNews> {

    /**
     * The shared factory is built lazily, by JVM class initialisation, when create() first touches
     * this holder.
     */
    private static final class InstanceHolder {
        private static final ConfigProviderNews_Factory INSTANCE = new ConfigProviderNews_Factory();
    }

    @Override
    public ConfigProviderNews get() {
        return newInstance();
    }

    public static ConfigProviderNews_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfigProviderNews newInstance() {
        return new ConfigProviderNews();
    }
}
