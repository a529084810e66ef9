package com.velsazo.mijnstucommapp.ui.screens.talent.wizard;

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
 * Base wizard activity that injects its dependencies once, lazily creating a single activity
 * component manager.
 */
public abstract class BaseTalentWizardActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements GeneratedComponentManager<Object> {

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
     * Registering here means injection runs when a context first becomes available, before
     * subclass code runs.
     */
    BaseTalentWizardActivity() {
        registerInjectionListener();
    }

    /**
     * Double-checked locking on a volatile field ensures a single manager under concurrent access.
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
     * The flag keeps injection to one run, even if the context listener fires again.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((TalentWizardActivityInjector) generatedComponent()).injectActivity(
                    (TalentWizardActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    // Injects the activity as soon as a context is available.
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseTalentWizardActivity.this.inject();
            }
        });
    }

    /**
     * Overridable factory; called at most once, while the lock is held.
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
     * Wraps the default factory so this activity's view models come from the component.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
