/*
 * Holds the fully qualified BetaTesterViewModel class name as a string constant, which
 * BetaTesterViewModelKeyProvider returns as the view model key.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

public final class BetaTesterViewModelClassName {
    public static String getClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.beta_tester.BetaTesterViewModel";
    }
}
