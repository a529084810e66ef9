/*
 * A base fragment that connects Hilt injection to the buddy profile screen. It wraps the host
 * context, builds a component manager on first use, and injects the fragment once on attach. Both
 * getContext and the layout inflater return wrappers made by FragmentComponentManager, and view
 * models come from Hilt's factory built around the base factory. The lazily created wrapper and
 * the injected flag make a repeated onAttach do no extra work. The Activity overload also checks
 * that a repeat attach uses the same activity.
 */
package buddy;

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

import com.velsazo.mijnstucommapp.ui.screens.buddy.master.BuddyProfileFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BuddyProfileHiltFragment<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V> implements GeneratedComponentManager {
  /**
   * Null until first needed, then built once from the base context and kept.
   */
  private ContextWrapper contextWrapper;

  /**
   * Taken from the Hilt flag when the wrapper is built. While it is true, getContext does not
   * return null just because the base context is null.
   */
  private boolean contextReady;

  /**
   * Volatile, so the double-checked locking in componentManager shows other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Lets injectOnce inject members a single time across repeated attach calls.
   */
  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      // Only the first call builds the wrapper; later calls keep it even if the base context has
      // changed.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // The second null check under the lock stops two threads that both saw null from each
          // creating a manager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * A subclass can override this to supply a different manager; componentManager calls it at most
   * once.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void injectOnce() {
    if (!injected ) {
      // The flag is set before inject runs, so if inject throws, later attaches do not try again.
      injected = true;
      ((BuddyProfileInjector) generatedComponent()).inject(UnsafeCasts.<BuddyProfileFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, unless the Hilt flag has marked the context as ready.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // Builds the wrapper first, then injects; both steps do nothing on a repeat call.
    injectOnce();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper gives views inflated by this fragment the Hilt-wrapped
    // context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory is built around the base factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws IllegalStateException if a wrapper already exists and it belongs to a different
    // activity than this one.
    Preconditions.checkState(contextWrapper == null
        || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectOnce();
  }
}
