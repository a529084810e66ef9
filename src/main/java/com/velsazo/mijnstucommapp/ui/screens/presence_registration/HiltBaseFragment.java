/*
 * Gives the presence fragment Hilt dependency injection. On attach it wraps the host context,
 * builds a FragmentComponentManager on first use and asks the generated component, cast to
 * PresenceRegistrationInjector, to inject the fragment. getContext and the layout inflater both
 * hand out Hilt context wrappers, so lookups and inflated views reach the fragment's component.
 * The default ViewModel factory is replaced by Hilt's, so view models with injected constructors
 * can be created.
 */
package com.velsazo.mijnstucommapp.ui.screens.presence_registration;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt injection base for {@link PresenceRegistrationFragment}.
 */
abstract class HiltBaseFragment<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V> implements GeneratedComponentManager {
    private ContextWrapper contextWrapper;
    private boolean disableContextCheck;
    /**
     * Volatile so that the double-checked creation in getComponentManager hands a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Lets inject run only once per instance even though both onAttach overloads call it.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();

    /**
     * Builds the wrapper and reads the context-fix flag only on the first call; later calls keep
     * that first wrapper.
     */
    private void initContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableContextCheck = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Returns null while detached unless the context fix is disabled; otherwise returns the Hilt
     * wrapper instead of the raw host context.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableContextCheck) {
            return null;
        }
        initContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initContext();
        inject();
    }

    protected void inject(){
        // The flag is set before the component call, so a second onAttach during the same attach
        // does not inject twice.
        if(!injected){
            injected = true;
            ((PresenceRegistrationInjector) generatedComponent())
                    .inject(UnsafeCasts.<PresenceRegistrationFragment>unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clones the inflater over a Hilt wrapper so views inflated through it see the fragment's
        // component.
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        return original.cloneInContext(
                FragmentComponentManager.createContextWrapper(original, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a reattach to another activity, because the stored wrapper stays tied to the
        // first activity.
        Preconditions.checkState(contextWrapper == null ||
                        FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    /**
     * Returns the ViewModelProvider.Factory assigned to this Fragment to be used for obtaining a
     * ViewModel.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
