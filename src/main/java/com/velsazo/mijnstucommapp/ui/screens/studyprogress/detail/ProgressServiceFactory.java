/*
 * Creates a new StudyProgressRepository on each invoke; the view model wraps INSTANCE in
 * LazyKt.lazy, so the repository is built on its first fetch and reused afterwards.
 */
package com.velsazo.mijnstucommapp.ui.screens.studyprogress.detail;

import app.repository.StudyProgressRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ProgressServiceFactory extends Lambda<StudyProgressRepository> implements Function0<StudyProgressRepository> {
    public static final ProgressServiceFactory INSTANCE = new ProgressServiceFactory();

    ProgressServiceFactory() {
        super(0);
    }

    @Override
    public final StudyProgressRepository invoke() {
        return new StudyProgressRepository();
    }
}
