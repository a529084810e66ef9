/*
 * Injection target that Hilt's generated component uses to fill a SplashScreenActivity's
 * dependencies.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

public interface SplashScreenActivityInjector {
    void injectActivity(SplashScreenActivity splashScreenActivity);
}
