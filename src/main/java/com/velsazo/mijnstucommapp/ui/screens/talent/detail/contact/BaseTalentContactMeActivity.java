package com.velsazo.mijnstucommapp.ui.screens.talent.detail.contact;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that injects its dependencies once, lazily creating a single activity component
 * manager on first use.
 */
public abstract class BaseTalentContactMeActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements GeneratedComponentManager<Object> {

    /**
     * The component manager. It is created lazily by {@link #createComponentManager()};
     * use {@link #getComponentManager()} to access it.
     */
    private volatile ActivityComponentManager componentManager;

    /** Lock used while creating the component manager. */
    private final Object componentLock = new Object();

    /** Flag indicating whether the activity has been injected. Set by {@link #inject()}. */
    private boolean injected = false;

    /**
     * Registering here means injection runs when a context is first available, before subclass
     * code can use injected fields.
     */
    BaseTalentContactMeActivity() {
        registerInjectionListener();
    }

    /**
     * Double-checked locking: the volatile field plus the lock ensure only one manager is created
     * even with concurrent callers.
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

    /**
     * The flag makes injection happen once, even if the context listener fires more than once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TalentContactMeActivityInjector) generatedComponent()).injectActivity(
                    (TalentContactMeActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects the activity as soon as a context is available.
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseTalentContactMeActivity.this.inject();
            }
        });
    }

    /**
     * Overridable so subclasses can supply a different manager; it is called at most once, under
     * the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the generated component of this activity.
     */
    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Wraps the default factory so view models for this activity are built through the component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
