/*
 * Gives StudentCardFragment Hilt injection on the shared binding-fragment base. The fragment's
 * context is wrapped once, the component manager is built on first use, and injection happens on
 * the first attach after the wrapper exists. getContext, the inflater and the default ViewModel
 * factory all hand out Hilt-aware versions.
 */
package studentcard.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

abstract class HiltFragmentSupport<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public HiltFragmentSupport() {
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Set once by initializeContext and never replaced here; onAttach(Activity) checks a new
     * activity against it.
     */
    private ContextWrapper componentContext;
    private boolean contextAvailable;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The volatile read skips locking once the manager is set; the recheck under componentLock
     * keeps concurrent first calls from building two managers.
     */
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

    /**
     * Creates the component manager. This method can be overridden to
     * return a different component manager if it is required.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The injected flag stops a second injection when both onAttach overloads run. The casts
     * require this to be a StudentCardFragment and the component to implement StudentCardInjector,
     * else ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((StudentCardInjector) generatedComponent()).injectStudentCardContainer((StudentCardFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // While detached, returns null unless the flag stored by an earlier initializeContext is
        // true.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a Hilt wrapper around it, so inflated views get that wrapped
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A repeated attach to a different activity fails with the message below; the first attach
        // passes since no wrapper exists yet.
        dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
                        activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
