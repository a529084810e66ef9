/*
 * Adds Hilt injection to a binding fragment. On attach it wraps the host context, lazily builds
 * one FragmentComponentManager and injects the fragment once through
 * BuddyBeginnerOverviewInjector. getContext and the layout inflater then hand out that wrapper
 * instead of the plain context, and the default view model factory is passed through Hilt as well.
 * The concrete fragment must be a BuddyBeginnerOverviewFragment, since injection casts this to
 * that type.
 */
package buddy.beginner;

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

import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.BuddyBeginnerOverviewFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BuddyBeginnerOverviewFragmentBase<B extends ViewDataBinding, V extends NavigationViewModel>
        extends BaseBindingFragment<B, V>
        implements GeneratedComponentManager {

    private ContextWrapper componentContext;
    /**
     * Captured together with componentContext; when true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    private boolean disableGetContext;

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * Both onAttach overloads call injectIfNeeded, and this flag limits injection to one run.
     */
    private boolean injected = false;

    /**
     * Builds the wrapper only once; a later call with a different host context keeps the first
     * one.
     */
    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before inject runs, so a failing or re-entrant injection is not retried.
            injected = true;
            ((BuddyBeginnerOverviewInjector) generatedComponent())
                    .inject((BuddyBeginnerOverviewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Reattaching a retained fragment to another activity throws IllegalStateException here,
        // before the stale wrapper could be reused.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
