/*
 * Returns the SettingsViewModel class name and fails with NullPointerException through Dagger's
 * provides-method check if it is null.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import dagger.internal.Preconditions;

public final class SettingsViewModelNameProvider {

    public static String getViewModelName() {
        return Preconditions.checkNotNullFromProvides(SettingsViewModelClassName.getViewModelClassName());
    }
}
