package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

public final class BetaTesterViewModelKeyProvider implements ld.a_2 {
    /**
     * Derives the key from the class name string, so the key changes whenever that string does.
     */
    public static String getViewModelKey() {
        return id.d_2.d(BetaTesterViewModelClassName.getClassName());
    }
}
