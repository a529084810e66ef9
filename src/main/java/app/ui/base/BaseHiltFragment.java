/*
 * Abstract fragment base that connects a data-binding fragment to Hilt. It builds a
 * FragmentComponentManager lazily and wraps the fragment's context so lookups go through Hilt. It
 * also routes view-model creation through Hilt's factory. Either onAttach overload creates the
 * context wrapper and then calls injectOnce. That method casts the generated component to
 * TalentDetailFragmentInjector and this fragment to TalentDetailFragment, so injection assumes the
 * instance is that fragment. getContext and the layout inflater both return Hilt wrappers instead
 * of the raw context.
 */
package app.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import com.velsazo.mijnstucommapp.ui.screens.talent.detail.TalentDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseHiltFragment<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B,V> implements GeneratedComponentManager {

    // ContextWrapper representing this Fragment, created on first need and reused thereafter.
    private ContextWrapper contextWrapper;
    // Whether the getContext() fix is disabled.
    private boolean disableGetContextFix;

    // Manages the state and creation of the generated component for this Fragment.
    private volatile FragmentComponentManager componentManager;

    /**
     * Guards the double-checked creation in getComponentManager; the volatile field lets the
     * unlocked first check see a fully built manager.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so a second call from the other onAttach overload does not inject
     * again.
     */
    private boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Built once and then reused; the fix flag is read at the same moment from the base
            // context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((TalentDetailFragmentInjector) generatedComponent()).inject((TalentDetailFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While there is no base context, null is returned unless the fix flag is set, in which
        // case the wrapper is still returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a wrapper, so views inflated for this fragment can reach
        // Hilt's component too.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper belongs to the first activity; attaching to a different activity later fails
        // this check with an IllegalStateException.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureContextWrapper();
        injectOnce();
    }

    /**
     * Creates a new component manager. This method can be overridden by subclasses to return a
     * different component manager than {@link FragmentComponentManager}.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the superclass factory and passes it along as the fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
