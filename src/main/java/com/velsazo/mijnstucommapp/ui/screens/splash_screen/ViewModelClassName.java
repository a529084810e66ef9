/*
 * Holds the fully qualified SplashScreenViewModel class name as a string key.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

public final class ViewModelClassName {
    public static String getViewModelClassName() {
        return "com.velsazo.mijnstucommapp.ui.screens.splash_screen.SplashScreenViewModel";
    }
}
