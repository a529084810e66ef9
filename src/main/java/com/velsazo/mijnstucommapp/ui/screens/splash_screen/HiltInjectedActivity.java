/*
 * Base activity that plugs Hilt injection into a BaseNavActivity. It lazily creates one
 * ActivityComponentManager and exposes that manager's generated component. It injects the activity
 * once, when a context first becomes available; the constructor registers that listener, so
 * injection happens inside onCreate. The default view model factory is wrapped in Hilt's activity
 * factory, so view models created through it can receive injected dependencies.
 */
package com.velsazo.mijnstucommapp.ui.screens.splash_screen;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltInjectedActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements GeneratedComponentManager<Object> {
    /**
     * volatile so that a manager published by one thread is seen fully built by the double-checked
     * read in getComponentManager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object lock = new Object();
    private boolean injected = false;

    HiltInjectedActivity() {
        registerContextListener();
    }

    public final ActivityComponentManager getComponentManager() {
        // The outer check avoids locking once the manager exists. The inner check, under lock,
        // stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    // Injects the activity's dependencies only the first time a context is available
    protected void injectOnce() {
        if (!this.injected) {
            // The generated component must implement SplashScreenActivityInjector, and the
            // instance is cast to SplashScreenActivity. That ties this base class to
            // SplashScreenActivity.
            this.injected = true;
            ((SplashScreenActivityInjector) generatedComponent()).injectActivity(UnsafeCasts.<SplashScreenActivity>unsafeCast(this));
        }
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltInjectedActivity.this.injectOnce();
            }
        });
    }

    /**
     * Hook called at most once, from inside the lock in getComponentManager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
