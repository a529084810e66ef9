package com.velsazo.mijnstucommapp.data.config;

import ld.a_2;

public final class ConfigProviderNews_Factory implements a_2<ConfigProviderNews> {

    /**
     * One shared factory instance, created on first use of create().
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
