/*
 * Adds Hilt injection to the activity. A lazily built ActivityComponentManager holds the activity
 * component. A context-available listener, registered in the constructor, casts that component to
 * BetaTesterInjector and injects the activity once. The class also swaps in Hilt's view model
 * factory, so the screen's view model can be built from the dependency graph. The type parameters
 * pass the binding and view model types on to BaseNavActivity.
 */
package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BetaTesterActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements GeneratedComponentManager<Object> {
    /**
     * Declared volatile so that a manager published by one thread is seen fully built by threads
     * that read it outside the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    Hilt_BetaTesterActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        addInjectionListener();
    }

    /**
     * Uses double-checked locking. The unlocked null check skips the lock once a manager exists.
     * The locked re-check stops two threads that both saw null from each building a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so that a subclass can supply a different manager; it is called at most once per
     * activity through getComponentManager.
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
        // Hilt's activity factory builds view models known to the dependency graph and hands every
        // other request to the factory from super.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a second call does nothing, even one made while
            // injection is still running.
            this.injected = true;
            ((BetaTesterInjector) generatedComponent()).inject((BetaTesterActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Injection waits for the context-available callback because the activity has no context yet
     * while its constructor runs.
     */
    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
