package com.velsazo.mijnstucommapp.ui.screens.whats_new;

public final class WhatsNewViewModelKey implements ld.a_2 {
    public static String getViewModelKey() {
        // The key comes from the class-name string, so it changes whenever that string changes.
        return id.d_2.d(WhatsNewViewModelClassName.getViewModelClassName());
    }
}
