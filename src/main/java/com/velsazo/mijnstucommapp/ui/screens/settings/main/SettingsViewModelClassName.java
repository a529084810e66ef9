/*
 * Returns the fully qualified name of SettingsViewModel as a fixed string literal.
 */
package com.velsazo.mijnstucommapp.ui.screens.settings.main;

public final class SettingsViewModelClassName {

    public static String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.settings.main.SettingsViewModel";
    }
}
