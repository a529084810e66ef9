/*
 * Adds Hilt injection to the properties fragment: it wraps the fragment's context, creates the
 * component manager lazily, and injects once on the first attach, wrapping the context before
 * injecting. The context, layout inflater and default ViewModel factory all pass through Hilt's
 * fragment helpers.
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

/**
 * Hilt base for the student card properties fragment.
 */
public abstract class HiltFragmentBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    public HiltFragmentBase() {
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }

    /**
     * Created once by initializeContext and then kept; onAttach(Activity) compares its activity
     * with a newly attached one.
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
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * check inside it ensures createComponentManager runs at most once.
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
     * Injects at most once even though both onAttach overloads call it. The casts only succeed for
     * a StudentCardPropertiesFragment whose component implements StudentCardPropertiesInjector;
     * anything else throws ClassCastException.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((StudentCardPropertiesInjector) generatedComponent()).injectPropertiesFragment((StudentCardPropertiesFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null only when the fragment has no base context and the recorded flag is false;
        // otherwise returns the wrapper, creating it if needed.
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails with the given message if a wrapper already exists for a different activity; a
        // first attach passes because the wrapper is still null.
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
