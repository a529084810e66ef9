/*
 * Dagger factory for ConfigProviderTimetable without dependencies; create() always yields the
 * single shared factory, while get() constructs a fresh provider on each call.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigProviderTimetable_Factory implements Factory<ConfigProviderTimetable> {

    /**
     * INSTANCE is created on first access to this holder class, which defers the allocation until
     * create() runs.
     */
    private static final class InstanceHolder {
        private static final ConfigProviderTimetable_Factory INSTANCE = new ConfigProviderTimetable_Factory();
    }

    @Override
    public ConfigProviderTimetable get() {
        return newInstance();
    }

    public static ConfigProviderTimetable_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ConfigProviderTimetable newInstance() {
        return new ConfigProviderTimetable();
    }
}
