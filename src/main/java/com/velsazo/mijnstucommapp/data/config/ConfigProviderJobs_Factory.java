/*
 * Dagger factory for ConfigProviderJobs, which takes no dependencies; create() hands out one
 * shared factory, while each get() builds a new provider.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigProviderJobs_Factory implements Factory<ConfigProviderJobs> {

    /**
     * Holder idiom: INSTANCE is created when this nested class is first loaded, which happens on
     * the first create() call.
     */
    private static final class InstanceHolder {
        private static final ConfigProviderJobs_Factory INSTANCE = new ConfigProviderJobs_Factory();
    }

    @Override
    public ConfigProviderJobs get() {
        return newInstance();
    }

    public static ConfigProviderJobs_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfigProviderJobs newInstance() {
        return new ConfigProviderJobs();
    }
}
