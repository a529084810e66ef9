/*
 * Hilt support for a data-binding fragment: it supplies a wrapped context, a fragment component
 * built on first use, one-time field injection on attach and a Hilt-aware view-model factory.
 * Attaching builds the wrapper from the host context and then injects through the component that
 * componentManager creates. getContext and the layout inflater hand out wrappers so that lookups
 * from the fragment and its views reach that component. The injection casts to
 * FragmentComponentBase and MyBuddyFragment, so any other subclass fails with ClassCastException
 * on attach.
 */
package buddybeginner;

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

import app.resources.FragmentComponentBase;
import com.velsazo.mijnstucommapp.ui.screens.buddy.beginner.mybuddy.MyBuddyFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hilt base of MyBuddyFragment: the same injection and context handling as the other buddy
 * fragment bases; the fragment component injects it through injectMyBuddyFragment.
 */
public abstract class BuddyBeginnerBaseFragment<B extends ViewDataBinding, V extends NavigationViewModel>
        extends BaseBindingFragment<B, V>
        implements GeneratedComponentManager {

    private ContextWrapper componentContext;
    /**
     * When true, getContext hands out the wrapper even after the fragment has lost its host
     * context.
     */
    private boolean disableGetContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();
    /**
     * This flag is never reset, so detaching and attaching again does not inject a second time.
     */
    private boolean injected = false;

    private void initializeContext() {
        if (componentContext == null) {
            // Created only on the first call; the wrapper stays tied to the first host context.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // Volatile field plus lock ensures one component manager even under concurrent first
            // calls.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected void injectIfNeeded() {
        // Setting the flag first keeps the two onAttach paths from injecting twice.
        if (!injected) {
            injected = true;
            ((FragmentComponentBase) generatedComponent())
                    .injectMyBuddyFragment((MyBuddyFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Returns null before attach unless getContext has been disabled for this host context.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // androidx's onAttach(Context) calls onAttach(Activity) when the host is an activity, so
        // the two calls below usually find their work already done there.
        super.onAttach(context);
        initializeContext();
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Each call makes a new wrapper around the inflater, unlike componentContext, which is
        // built once.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated from this fragment resolve dependencies through the wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The wrapper is read before initializeContext, so a first attach always passes; only a
        // later attach compares the new activity with the one behind the wrapper.
        ContextWrapper componentContextWrapper = componentContext;
        // A retained fragment attached to a new activity fails this check.
        Preconditions.checkState(
                componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        injectIfNeeded();
    }

    /**
     * Called once, under the lock in componentManager; overriding it changes the manager that
     * every later lookup uses.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models that Hilt knows are built with their dependencies; any other view model goes
        // to the default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
