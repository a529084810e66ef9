/*
 * Gives a binding fragment Hilt support. On attach it wraps the context, creates a
 * FragmentComponentManager on first use, and asks the generated component, cast to
 * EventsDetailInjector, to inject this fragment once. getContext and onGetLayoutInflater hand out
 * wrappers tied to this fragment instead of the raw host context. The default view model factory
 * is replaced with Hilt's fragment factory. The component manager is built lazily with
 * double-checked locking on componentLock, while the wrapper and the injected flag are plain
 * fields set during attach.
 */
package eventsdetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.velsazo.mijnstucommapp.ui.screens.events.detail.EventsDetailFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base fragment that sets up Hilt injection for {@link EventsDetailFragment}.
 *
 * @param <B> the binding type
 * @param <V> the view model type
 */
public abstract class HiltBaseFragment<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V>
        implements GeneratedComponentManager {

    /**
     * Component lock
     */
    private final Object componentLock = new Object();

    /**
     * Created once by initContext and never cleared in this class, so later attaches reuse it.
     */
    private ContextWrapper contextWrapper;

    /**
     * When true, getContext keeps returning the existing wrapper even after the host context has
     * become null.
     */
    private boolean disableGetContext;
    /**
     * volatile lets the unlocked first check in getComponentManager see a fully constructed
     * manager.
     */
    private volatile FragmentComponentManager componentManager;

    private void initContext() {
        if (contextWrapper == null) {
            // Runs only while the wrapper is null, so a later attach keeps the first wrapper;
            // onAttach(Activity) checks that it still belongs to the same activity.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Both onAttach overloads call inject, and this flag keeps injection to at most one time.
     */
    private boolean injected = false;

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
     * Injects the fragment's members once.
     */
    protected void inject() {
        if (!injected) {
            injected = true;
            ((EventsDetailInjector) generatedComponent())
                    .injectEventsDetailFragment((EventsDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach this returns null, unless the flag is disabled, in which case the existing
        // wrapper is still returned.
        if (super.getContext() == null && !disableGetContext) {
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

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a fragment-bound wrapper, so views inflated for this fragment
        // resolve against its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Fails when an existing wrapper belongs to a different activity, because the wrapper and
        // component are never rebuilt here.
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    /**
     * Subclasses may override this to supply another manager; getComponentManager calls it under
     * componentLock, at most once.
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
        // Wraps the default factory so that Hilt view models receive their injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

}
