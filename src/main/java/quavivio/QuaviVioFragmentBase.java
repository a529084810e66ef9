package quavivio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.velsazo.mijnstucommapp.ui.screens.buddy.master.start.QuaviVioFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base fragment that wraps its context and injects {@link QuaviVioFragment} through the generated component.
 */
public abstract class QuaviVioFragmentBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V> implements GeneratedComponentManager {

  /**
   * Created on first use and kept for the fragment's lifetime; later attaches reuse it rather than
   * wrapping again.
   */
  private ContextWrapper componentContext;

  /**
   * Result of the check on the base context, remembered so getContext can still answer after the
   * base context goes away.
   */
  private boolean contextChecked;

  /** Lazily created component manager. */
  private volatile FragmentComponentManager componentManager;

  /** The lock to guard the above componentManager. */
  private final Object componentLock = new Object();

  /**
   * A boolean to note if the {@link QuaviVioFragment} has been injected already.
   */
  private boolean injected = false;

  /**
   * Wraps the fragment's context once.
   */
  private void initComponentContext() {
    // Runs once only, so the wrapper always refers to the first context the fragment was given.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the component manager. Created if null and assigned to componentManager.
   */
  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking; the volatile field lets the unlocked read see a fully built manager.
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
   * Injects this fragment if and only if the injected flag is false.
   */
  protected void injectFragment() {
    // The flag is set before the call, so a re-entrant or second attach never injects twice.
    if (!injected) {
      injected = true;
      ((QuaviVioFragmentInjector) generatedComponent()).injectQuaviVioFragment((QuaviVioFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Returns the wrapped context, or null when there is no base context and the flag is not set.
   */
  @Override
  public Context getContext() {
    // Before attach there is nothing to wrap, so null is returned instead of building a wrapper
    // around null.
    if (super.getContext() == null && !contextChecked) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  /**
   * Wraps the context and injects the fragment.
   */
  @Override
  public void onAttach(Context context) {
    // The super call must come first so super.getContext is set before it is wrapped.
    super.onAttach(context);
    initComponentContext();
    injectFragment();
  }

  /**
   * Returns an inflater whose context is wrapped for this fragment.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);

    // Views inflated here get the wrapped context, so they can reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  /**
   * Checks that the fragment is not attached to a different activity, then wraps the context and injects.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A second attach to another activity would leave the wrapper tied to the old one, so this
    // check fails it.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
                + "should not be retained.");
    initComponentContext();
    injectFragment();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component provided by the component manager.
   */
  @Override
  public final Object generatedComponent() {
    // Creates the manager on first call; injectFragment relies on this returning the component.
    return getComponentManager().generatedComponent();
  }

  /**
   * Wraps the default factory so view models can be built through the component.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
