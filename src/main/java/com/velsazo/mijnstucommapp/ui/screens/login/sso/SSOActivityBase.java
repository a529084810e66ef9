/*
 * Supplies Hilt dependency injection to SSOActivity through an activity component manager. The
 * manager is created lazily under a lock. A context-available listener registered in the
 * constructor triggers injectOnce, and the injected flag limits injection to one run per instance.
 * The default ViewModel factory is wrapped so that view models with injected constructors, such as
 * SSOViewModel, can be obtained.
 */
package com.velsazo.mijnstucommapp.ui.screens.login.sso;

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

public abstract class SSOActivityBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements GeneratedComponentManager<Object> {

    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    SSOActivityBase() {
        registerContextListener();
    }

    /**
     * Double-checked locking: the volatile field lets readers skip the lock once it is set, and
     * the second null check inside the lock stops two threads from each creating a manager.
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

    protected void injectOnce() {
        // The flag is set before injecting, so a repeated context callback cannot inject twice.
        if (!injected) {
            injected = true;
            ((SSOActivityInjector) generatedComponent()).inject((SSOActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectOnce();
            }
        });
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed over as the delegate for view models that Hilt does not
        // provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
