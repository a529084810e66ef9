/*
 * Hilt base for TimetableSubscriptionWizardActivity. Injection is triggered from a
 * context-available listener registered in the constructor, which ComponentActivity fires during
 * onCreate before the subclass's own onCreate body runs. The component manager is created lazily
 * and only once, and view models are requested through Hilt's activity factory wrapped around the
 * default one.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscription_wizard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.resources.ActivityComponentBase;
import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of TimetableSubscriptionWizardActivity (what Hilt generates as Hilt_*): injects it
 * once a context is available and hands out its view models through the view model map.
 */
public abstract class Hilt_TimetableSubscriptionWizardActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked lazy creation in getComponentManager publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Lets inject call the component's inject method only once per instance, even if the listener
     * fires again.
     */
    private boolean injected = false;

    Hilt_TimetableSubscriptionWizardActivity() {
        super();
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // The unsynchronised check keeps the lock off the common path, and the second check inside
        // the lock stops two threads from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows and falls back to the default factory
        // passed here for the rest.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentBase) generatedComponent()).injectTimetableSubscriptionWizardActivity((TimetableSubscriptionWizardActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
