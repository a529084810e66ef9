/*
 * Supplies the subscription detail fragment's dependency injection through Hilt's
 * FragmentComponentManager. On attach, the base context is wrapped once and the single injection
 * runs. From then on, getContext returns that wrapper, and the layout inflater is cloned onto a
 * similar wrapper. The component manager is created lazily and serves both injection and
 * generatedComponent, and the default view model factory also goes through it.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.subscriptions_detail;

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

abstract class SubscriptionDetailFragmentBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseBindingFragment<B, V> implements GeneratedComponentManager<Object> {
  private ContextWrapper contextWrapper;

  private boolean injected = false;

  /**
   * Taken from the context-fix flag when the wrapper is made. When true, getContext keeps
   * returning the wrapper even after the base context is gone.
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
    // If a wrapper already exists for a different activity, the fragment has been attached
    // elsewhere, and this throws instead of keeping the old wrapper.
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
    // Double-checked locking: the volatile field makes the finished manager visible to other
    // threads, and the second check under the lock keeps it to a single instance.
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
    // Both onAttach overloads reach this, and the flag limits injection to one run. The cast
    // requires the concrete class to be TimetableSubscriptionDetailFragment.
    if (!injected) {
      injected = true;
      ((DetailFragmentInjector) generatedComponent()).inject(UnsafeCasts.<TimetableSubscriptionDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models can be built with dependencies from this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
