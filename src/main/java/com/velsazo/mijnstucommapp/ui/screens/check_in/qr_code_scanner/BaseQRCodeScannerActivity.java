/*
 * Gives the QR code scanner activity its dependencies through Hilt's ActivityComponentManager. The
 * constructor registers a context listener, so when the activity gets a context, injectIfNeeded
 * fetches the component and injects this activity as a QRCodeScannerActivity. The manager is
 * created lazily, and the injected flag limits injection to one run.
 */
package com.velsazo.mijnstucommapp.ui.screens.check_in.qr_code_scanner;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BaseQRCodeScannerActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements GeneratedComponentManager {
    
    private volatile ActivityComponentManager componentManager;
    
    private final java.lang.Object lock = new java.lang.Object();
    
    private boolean injected = false;
    
    BaseQRCodeScannerActivity() {
        registerContextListener();
    }
    
    /**
     * Returns the component manager, creating it on first use.
     */
    public final ActivityComponentManager getComponentManager() {
        // The field is checked once without the lock and again inside it. Together with the
        // volatile field, this means at most one manager is built even if threads race, and later
        // calls skip locking.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
    
    /**
     * Injects the activity, once.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            // The flag is set before injecting, so a repeated context callback does not inject
            // again.
            injected = true;
            ((QRCodeScannerComponent) generatedComponent()).inject((QRCodeScannerActivity) UnsafeCasts.unsafeCast(this));
        }
    }
    
    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                BaseQRCodeScannerActivity.this.injectIfNeeded();
            }
        });
    }
    
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }
    
    @java.lang.Override()
    public final java.lang.Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }
    
    @java.lang.Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory, so view models created for this
        // activity can receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
