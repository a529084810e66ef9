package com.velsazo.mijnstucommapp.ui.screens.settings.main;

import id.d_2;

/**
 * Exposes a view model name derived from the class name string.
 */
public final class SettingsViewModelNameProvider implements ld.a_2 {

    public static String getViewModelName() {
        return d_2.d(SettingsViewModelClassName.getViewModelClassName());
    }
}
