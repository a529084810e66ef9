package com.velsazo.mijnstucommapp.ui.screens.login.sso;

public final class ViewModelKeyProvider
        implements ld.a_2 {

    /**
     * The key is derived from the class name string, not from the class itself, so it follows that
     * string.
     */
    public static String viewModelKey() {
        return id.d_2.d(ViewModelClassNameProvider.getClassName());
    }
}
