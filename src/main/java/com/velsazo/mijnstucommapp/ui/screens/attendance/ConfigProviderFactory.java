/*
 * Creates a new ConfigProviderAttendance on every invoke; AttendanceViewModel hands INSTANCE to
 * LazyKt.lazy, so the provider is built on first access and then reused by that view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.attendance;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderAttendance;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ConfigProviderFactory extends Lambda<ConfigProviderAttendance> implements Function0<ConfigProviderAttendance> {
    public static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

    ConfigProviderFactory() {
        super(0);
    }

    @Override
    public final ConfigProviderAttendance invoke() {
        return new ConfigProviderAttendance();
    }
}
