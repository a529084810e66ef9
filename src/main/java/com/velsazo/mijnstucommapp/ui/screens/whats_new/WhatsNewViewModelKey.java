/*
 * Returns the What's New view model's class name as its key, and throws a NullPointerException if
 * that name is null.
 */
package com.velsazo.mijnstucommapp.ui.screens.whats_new;

import dagger.internal.Preconditions;

public final class WhatsNewViewModelKey {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(WhatsNewViewModelClassName.getViewModelClassName());
    }
}
