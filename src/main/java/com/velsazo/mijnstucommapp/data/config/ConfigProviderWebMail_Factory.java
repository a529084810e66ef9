/*
 * Dagger factory for ConfigProviderWebMail with no inputs; create() returns one shared factory,
 * and each get() makes a new provider.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigProviderWebMail_Factory implements Factory<ConfigProviderWebMail> {

    /**
     * Initialisation-on-demand holder: the JVM builds INSTANCE the first time create() reads it.
     */
    private static final class InstanceHolder {
        private static final ConfigProviderWebMail_Factory INSTANCE = new ConfigProviderWebMail_Factory();
    }

    @Override
    public ConfigProviderWebMail get() {
        return newInstance();
    }

    public static ConfigProviderWebMail_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfigProviderWebMail newInstance() {
        return new ConfigProviderWebMail();
    }
}
