/*
 * Gives TimetableSettingsFragment Hilt injection and a fragment-scoped context. On attach,
 * ensureContext wraps the host context through FragmentComponentManager once, and injectFragment
 * then passes the fragment to TimetableSettingsFragmentInjector a single time. Afterwards
 * getContext returns the wrapper instead of the plain context. The layout inflater is cloned onto
 * a wrapper so that inflated views see the same component. The component manager is built lazily
 * under a lock. onAttach(Activity) refuses a re-attach to a different activity, because the
 * wrapper and the injected fields belong to the first one.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

abstract class InjectableSettingsFragmentBase<B extends ViewDataBinding, V extends NavigationViewModel>
    extends BaseBindingFragment<B, V> implements GeneratedComponentManager<Object> {

  /**
   * Created once by ensureContext and returned by getContext from then on. It is never rebuilt for
   * a later attach.
   */
  private ContextWrapper contextWrapper;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When true,
   * getContext keeps returning the wrapper even after super.getContext() has become null.
   */
  private boolean contextAvailable;

  private volatile FragmentComponentManager fragmentComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no host context and contextAvailable is false. With
    // contextAvailable true, the wrapper is returned regardless of the host.
    if (super.getContext() == null && !contextAvailable) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapped context makes views inflated by this fragment resolve
    // the same Hilt component as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    // AndroidX Fragment.onAttach(Context) also invokes the deprecated onAttach(Activity), so both
    // overloads run. The injected flag limits injection to one call.
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, its activity must be the one now attaching, otherwise
    // checkState throws with the message below.
    ContextWrapper wrappedContext = contextWrapper;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be"
                + " retained.");
    ensureContext();
    injectFragment();
  }

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only alongside the first wrapper, so the flag reflects the context seen at first
      // attach.
      contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  protected void injectFragment() {
    if (!injected) {
      // Flag is set before injection, so the repeated onAttach calls do not inject twice.
      injected=true;
      ((TimetableSettingsFragmentInjector) generatedComponent())
           .injectFragment((TimetableSettingsFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  public final FragmentComponentManager getComponentManager() {
    // Same double-checked locking as the activity base: the volatile field plus a second null
    // check inside the lock yield a single manager.
    if (fragmentComponentManager == null) {
      synchronized (componentLock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = createComponentManager();
        }
      }
    }
    return fragmentComponentManager;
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
    return DefaultViewModelFactories.getFragmentFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

}
