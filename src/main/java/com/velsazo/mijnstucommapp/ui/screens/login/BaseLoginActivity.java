/*
 * Base for the login activity that handles Hilt injection. It lazily creates a single
 * ActivityComponentManager using double-checked locking. When a context becomes available, it
 * casts the component to LoginEntryPoint and injects members into this instance as a
 * LoginActivity. The default view model factory is wrapped with Hilt's activity factory, so view
 * models are supplied through the component.
 */
package com.velsazo.mijnstucommapp.ui.screens.login;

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

public abstract class BaseLoginActivity<B extends ViewDataBinding, V extends NavigationViewModel>
        extends BaseNavActivity<B, V>
        implements GeneratedComponentManager<Object> {

    /**
     * volatile makes the double-checked read in getComponentManager see a fully constructed
     * manager from other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards inject so that a second context-available callback does not inject the same activity
     * again.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it, and the listener is
     * registered before any context exists.
     */
    BaseLoginActivity() {
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    // Runs the member injection only once
    protected void inject() {
        if (!injected) {
            injected = true;
            // Requires that the component implements LoginEntryPoint and that this object is a
            // LoginActivity; otherwise the cast fails with ClassCastException.
            LoginEntryPoint entryPoint = (LoginEntryPoint) generatedComponent();
            entryPoint.inject((LoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * The null check runs again inside the lock, so two threads that race here still create only
     * one manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
