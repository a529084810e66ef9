/*
 * Supplies SSOViewModel's class name, passed through Dagger's non-null check for provided values.
 */
package com.velsazo.mijnstucommapp.ui.screens.login.sso;

import dagger.internal.Preconditions;

public final class ViewModelKeyProvider {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassNameProvider.getClassName());
    }
}
