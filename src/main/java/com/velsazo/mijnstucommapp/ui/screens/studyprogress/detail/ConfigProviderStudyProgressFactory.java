/*
 * Supplies a new ConfigProviderStudyProgress on each invoke; StudyProgressDetailViewModel passes
 * the shared INSTANCE to LazyKt.lazy, so the config is built on first use and then reused by that
 * view model.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail;

import com.velsazo.mijnstucommapp.data.config.ConfigProviderStudyProgress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ConfigProviderStudyProgressFactory extends Lambda<ConfigProviderStudyProgress> implements Function0<ConfigProviderStudyProgress> {
    public static final ConfigProviderStudyProgressFactory INSTANCE = new ConfigProviderStudyProgressFactory();

    ConfigProviderStudyProgressFactory() {
        super(0);
    }

    @Override
    public final ConfigProviderStudyProgress invoke() {
        return new ConfigProviderStudyProgress();
    }
}
