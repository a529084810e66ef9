/*
 * Supplies a new ConfigProviderResults on each invoke; the shared INSTANCE is handed to
 * LazyKt.lazy in StudyProgressDetailViewModel, which calls it once per view model and caches the
 * result.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderResults;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigProviderResultsFactory extends Lambda<ConfigProviderResults> implements Function0<ConfigProviderResults> {
    public static final ConfigProviderResultsFactory INSTANCE = new ConfigProviderResultsFactory();

    ConfigProviderResultsFactory() {
        super(0);
    }

    @Override
    public final ConfigProviderResults invoke() {
        return new ConfigProviderResults();
    }
}
