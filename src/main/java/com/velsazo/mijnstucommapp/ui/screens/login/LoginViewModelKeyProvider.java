/*
 * Supplies the login view model's class name as its key, throwing if that name is null.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

import dagger.internal.Preconditions;

public final class LoginViewModelKeyProvider {

    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(LoginViewModelNames.getViewModelClassName());
    }
}
