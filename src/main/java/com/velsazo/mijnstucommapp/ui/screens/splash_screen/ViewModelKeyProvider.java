/*
 * Supplies that class name as a view model key, with Dagger's non-null check applied.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassName.getViewModelClassName());
    }
}
