package com.velsazo.mijnstucommapp.ui.screens.login;

import id.d_2;

public final class LoginViewModelKeyProvider implements ld.a_2 {

    public static String getViewModelKey() {
        // The key is derived from the class name string in LoginViewModelNames.
        return d_2.d(LoginViewModelNames.getViewModelClassName());
    }
}
