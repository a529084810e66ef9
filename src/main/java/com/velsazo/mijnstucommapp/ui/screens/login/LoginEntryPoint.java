/*
 * Entry point through which BaseLoginActivity.inject injects members into a LoginActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

public interface LoginEntryPoint {
    void inject(LoginActivity loginActivity);
}
