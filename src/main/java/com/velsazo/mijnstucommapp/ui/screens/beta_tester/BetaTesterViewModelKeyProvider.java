/*
 * Returns the BetaTesterViewModel class name as the view model key, after Dagger's null check for
 * values from provides methods.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import dagger.internal.Preconditions;

public final class BetaTesterViewModelKeyProvider {
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(BetaTesterViewModelClassName.getClassName());
    }
}
