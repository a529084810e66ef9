/*
 * Gives a data-binding fragment dependency injection through a Hilt FragmentComponentManager:
 * attaching wraps the host context, builds the component on first use and injects the fragment
 * once. getContext and onGetLayoutInflater hand out the wrapped context, so callers and inflated
 * views reach the fragment's component. The view model factory is also wrapped, so view models can
 * be injected. Injection happens only from onAttach, and it casts the fragment to
 * DashboardFragment.
 */
package dashboard;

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

import com.velsazo.mijnstucommapp.ui.screens.dashboard.DashboardFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DashboardBaseFragment<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V> implements GeneratedComponentManager {

    /**
     * Volatile so that the double-checked creation in getComponentManager publishes a fully built
     * manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;


    private final Object componentLock = new Object();


    /**
     * Holds whether the get-context fix is disabled; when it is true, getContext keeps returning
     * the wrapper even after the base context is gone.
     */
    private boolean hasBaseContext;


    /**
     * Guards inject so that the two onAttach overloads, which both call it, inject only once.
     */
    private boolean injected = false;


    private ContextWrapper contextWrapper;

    private void initializeContext() {
        if (contextWrapper == null) {
            // Created once; later calls keep the first wrapper, and the Activity overload of
            // onAttach checks that this wrapper still belongs to the current activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void inject() {
        // The cast requires the concrete subclass to be a DashboardFragment, and
        // generatedComponent builds the component on its first call.
        if (!injected) {
            injected = true;
            ((DashboardFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the component wrapper, so views inflated through it can reach the
        // fragment's component.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedActivity = contextWrapper;
        // Throws IllegalStateException when an existing wrapper belongs to a different activity,
        // meaning the fragment was attached again to a new host.
        Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
