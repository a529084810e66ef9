/*
 * Wires Hilt injection into a binding fragment base. Attaching wraps the host context once, a
 * FragmentComponentManager is built lazily under a lock, and MoreMenuFragmentInjector injects the
 * fragment a single time. The same wrapper is returned by getContext and cloned into the layout
 * inflater, and view model creation uses Hilt's default factory. The cast during injection
 * requires the instance to be a MoreMenuFragment.
 */
package moremenu;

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

import com.velsazo.mijnstucommapp.ui.screens.moremenu.MoreMenuFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class MoreMenuFragmentBase<B extends ViewDataBinding, V extends NavigationViewModel>
        extends BaseBindingFragment<B, V>
        implements GeneratedComponentManager {

    private ContextWrapper componentContext;
    /**
     * Captured from the host context when the wrapper is first built; it decides whether
     * getContext can still return the wrapper once detached.
     */
    private boolean disableGetContext;

    private volatile FragmentComponentManager componentManager;

    /**
     * Private lock used only by componentManager.
     */
    private final Object componentLock = new Object();
    private boolean injected = false;

    /**
     * Guarded by the null check, so the wrapper and the flag are each set at most once.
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

    /**
     * Runs from both onAttach overloads; the flag makes every call after the first a no-op.
     */
    protected void injectIfNeeded() {
        if (!injected) {
            injected = true;
            ((MoreMenuFragmentInjector) generatedComponent())
                    .inject((MoreMenuFragment) UnsafeCasts.unsafeCast(this));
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

        // Cloning swaps in a component-aware wrapper so views inflated here see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = componentContext;
        // Guards against reuse across activities: a wrapper already built for another activity
        // makes checkState throw.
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
        // Final and routed through componentManager, so all lookups share one lazily built
        // manager.
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
