/*
 * Injection entry point that fills in a What's New activity's injected members.
 */
package com.velsazo.mijnstucommapp.ui.screens.whats_new;

public interface WhatsNewActivityInjector {
    void injectActivity(WhatsNewActivity whatsNewActivity);
}
