package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider implements ld.a_2 {
    public static String getViewModelKey() {
        // Fails if the provided key is null.
        return Preconditions.checkNotNullFromProvides(ViewModelClassName.getViewModelClassName());
    }
}
