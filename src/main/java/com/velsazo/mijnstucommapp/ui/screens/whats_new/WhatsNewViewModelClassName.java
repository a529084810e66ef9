/*
 * Supplies the What's New view model's fully qualified class name as a string.
 */
package com.velsazo.mijnstucommapp.ui.screens.whats_new;

public final class WhatsNewViewModelClassName {
    public static String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.whats_new.WhatsNewViewModel";
    }
}
