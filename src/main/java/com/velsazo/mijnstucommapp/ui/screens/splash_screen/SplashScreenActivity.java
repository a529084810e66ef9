/*
 * Splash activity built on HiltInjectedActivity. It inflates splash_activity, reports a screen
 * view on every resume, draws under the system bars with a transparent navigation bar, and on back
 * either navigates up or finishes.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import android.view.View;
import android.view.WindowManager;

import androidx.navigation.NavController;

import com.velsazo.fontys.R;

import app.databinding.SplashScreenBinding;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SplashScreenActivity extends HiltInjectedActivity<SplashScreenBinding, SplashScreenViewModel> {

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void onResume() {
        super.onResume();
        String localClassName = getLocalClassName();
        viewModel.trackScreenView(localClassName, "Splashscreen");
        // Zero for both animations turns off the window transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void applyNavigationBarColor() {
        // Colour 0 is fully transparent, so content shows through the navigation bar.
        getWindow().setNavigationBarColor(0);
        // lets the window extend outside the screen insets
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    @Override
    protected void handleBack() {
        // Read once into a local so the null check and the call use the same reference. With no
        // controller, back closes the activity.
        NavController navController = this.navController;
        if (navController != null) {
            navController.navigateUp();
        } else {
            finish();
        }
    }
}
