/*
 * Provides the subscription search fragment's dependency injection through Hilt's
 * FragmentComponentManager. When the fragment attaches, the base context is wrapped a single time
 * and injection runs once. getContext then hands out that wrapper, and layout inflation uses an
 * inflater cloned onto a similar wrapper. A lazily created component manager backs both injection
 * and generatedComponent, and the default view model factory is routed through it as well.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.BaseBindingFragment;
import app.ui.NavigationViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

abstract class SubscriptionSearchFragmentBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Set from the context-fix flag when the wrapper is created. If true, getContext still returns
   * the wrapper after the base context has gone away.
   */
  private boolean contextCreated;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  private void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
      contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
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
    ContextWrapper wrappedActivity = contextWrapper;
    // An existing wrapper tied to another activity means the fragment was attached to a new one,
    // so this throws instead of reusing the stale wrapper.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /* Returns the component manager used for injecting members into this fragment. */
  public final FragmentComponentManager getComponentManager() {
    // The volatile field publishes the created manager to other threads, and the repeated null
    // check inside the lock prevents a second instance.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // Reached from both onAttach overloads, with the flag keeping injection to a single run. The
    // cast expects the concrete class to be TimetableSubscriptionSearchFragment.
    if (!injected) {
      injected = true;
      ((SearchFragmentInjector) generatedComponent()).inject(UnsafeCasts.<TimetableSubscriptionSearchFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Routes view model creation through this fragment's component, falling back to the default
    // factory it wraps.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
