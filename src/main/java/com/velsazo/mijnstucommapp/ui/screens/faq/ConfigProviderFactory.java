/*
 * Supplies one shared, argument-free factory that builds a new ConfigProviderFaq each time it is
 * invoked; FaqViewModel hands this instance to a Kotlin lazy, so the provider is built on first
 * use.
 */
package com.velsazo.mijnstucommapp.ui.screens.faq;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderFaq;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class ConfigProviderFactory extends Lambda<ConfigProviderFaq> implements Function0<ConfigProviderFaq> {
    public static final ConfigProviderFactory instance = new ConfigProviderFactory();
    ConfigProviderFactory() {
        super(0);
    }

    @Override
    public final ConfigProviderFaq invoke() {
        return new ConfigProviderFaq();
    }
}
