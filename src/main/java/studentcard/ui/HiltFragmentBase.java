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

/**
 * Hilt base for the student card properties fragment.
 */
public abstract class HiltFragmentBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V>
        implements hd.b_2 {

    public HiltFragmentBase() {
    }

    @Override
    public final Object b() {
        return this.getComponentManager().b();
    }

    private ContextWrapper componentContext;
    private boolean contextAvailable;
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    private void initializeContext() {
        if (componentContext == null) {
            // Created once on first attach or getContext and reused afterwards.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = cd.a_2.a(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        // Double-checked locking over a volatile field; createComponentManager runs at most once.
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

    protected void inject() {
        if (!injected) {
            // Marking before injecting keeps repeated onAttach callbacks from injecting again.
            injected = true;
            ((StudentCardPropertiesInjector) b()).injectPropertiesFragment((StudentCardPropertiesFragment) hd.d_2.a(this));
        }
    }

    @Override
    public Context getContext() {
        // Null only while no base context exists and none was ever seen.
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
        // Views inflated through this inflater see the fragment's component wrapper as their
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when attached again to another activity, because the kept wrapper would still
        // refer to the first one.
        ContextWrapper wrappedContext = componentContext;
        hd.c_2.c(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) ==
                        activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return fd.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

}
