package com.velsazo.mijnstucommapp.data.config;

import ld.a_2;

public final class ConfigProviderResults_Factory implements a_2<ConfigProviderResults> {

    /**
     * One shared factory instance; get() still builds a new ConfigProviderResults.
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
