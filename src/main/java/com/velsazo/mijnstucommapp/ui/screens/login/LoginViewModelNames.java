/*
 * Returns the login view model's fully qualified class name as a fixed string.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

public final class LoginViewModelNames {

    public static String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.login.LoginViewModel";
    }
}
