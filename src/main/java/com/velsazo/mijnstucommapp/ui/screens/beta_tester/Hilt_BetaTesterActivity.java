package com.velsazo.mijnstucommapp.ui.screens.beta_tester;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import contextaware.OnContextAvailableListener;

public abstract class Hilt_BetaTesterActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements hd.b_2 {
    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock;
    private boolean injected;

    Hilt_BetaTesterActivity() {
        super();
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection happens as soon as a context is available,
        // before any subclass code can read injected fields.
        addInjectionListener();
    }

    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    // Double-checked locking: the volatile field lets later calls skip the lock,
                    // and the second null check inside the lock keeps two threads from each
                    // creating a manager.
                    componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
        return new dagger.hilt.android.internal.managers.a_2(this);
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this screen can be obtained through the
        // injection graph instead of the plain reflective factory.
        return fd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs at most once per instance; the flag is set before injecting so a re-entrant
     * context-available callback cannot inject twice.
     */
    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BetaTesterInjector) b()).inject((BetaTesterActivity) hd.d_2.a(this));
        }
    }

    private void addInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }
}
