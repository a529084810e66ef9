/*
 * Prepares an activity for Hilt member injection and view-model creation. The constructor
 * registers a context-available listener, so injectIfNeeded runs once a context exists. It takes
 * the generated component from a lazily built ActivityComponentManager, casts it to
 * MainActivityInjector and injects this activity as a MainActivity. Default view-model factories
 * are wrapped by Hilt's activity factory around the superclass factory.
 */
package com.velsazo.mijnstucommapp.ui;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * An activity that injects {@link MainActivity} once its context is available.
 */
public abstract class HiltActivityBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V>
        implements GeneratedComponentManager {

  /** Lazily initialize our {@link ActivityComponentManager}. */
  private volatile ActivityComponentManager activityComponentManager;

  /**
   * Guards the one-time creation of activityComponentManager.
   */
  private final Object componentLock = new Object();

  /**
   * Set before injection runs, so a second listener call or a direct call does nothing.
   */
  private boolean injected = false;

  HiltActivityBase() {
    registerInjectionListener();
  }

  /**
   * Returns the {@link ActivityComponentManager} of this activity, creating it on first use.
   */
  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check stops two threads that both saw null from creating two managers.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }

    return activityComponentManager;
  }

  /**
   * Injects the activity's members; runs only once.
   */
  protected void injectIfNeeded() {
    if (!injected) {

      injected = true;
      MainActivityInjector injector = ((MainActivityInjector) generatedComponent());
      // The concrete activity must be a MainActivity, or this cast throws.
      injector.injectMainActivity(((MainActivity) UnsafeCasts.unsafeCast(this)));
    }
  }

  /** Register an {@link OnContextAvailableListener} to call {@link #injectIfNeeded} on our object */
  private void registerInjectionListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }

  /**
   * Overridable factory, called only from getComponentManager while it holds the lock.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
