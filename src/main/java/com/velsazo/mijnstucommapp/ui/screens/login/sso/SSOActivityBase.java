package com.velsazo.mijnstucommapp.ui.screens.login.sso;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

/**
 * Base that injects SSOActivity through its component when the context first becomes available,
 * before the subclass onCreate body runs.
 */
public abstract class SSOActivityBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements hd.b_2 {

    private volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    SSOActivityBase() {
        registerContextListener();
    }

    /**
     * Double-checked locking. The volatile field means the unlocked read sees either null or a
     * fully built manager.
     */
    public final dagger.hilt.android.internal.managers.a_2 getComponentManager() {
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
     * The flag keeps injection to a single run even if the context listener fires again.
     */
    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((SSOActivityInjector) b()).inject((SSOActivity) hd.d_2.a(this));
        }
    }
    /**
     * Registered from the constructor, so the listener is in place before the activity's onCreate
     * dispatches it.
     */
    private void registerContextListener() {
        addOnContextAvailableListener(new c.b_2() {
            @Override
            public void a(Context context) {
                injectOnce();
            }
        });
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
        return fd.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}
