/*
 * Builds one Hilt ActivityComponentManager per activity on first use and injects the concrete
 * TimetableSettingsActivity exactly once, as soon as the activity's context becomes available. The
 * constructor registers a context listener that calls injectActivity. injectActivity casts the
 * component to TimetableSettingsActivityInjector and passes this instance to it.
 * generatedComponent always goes through getComponentManager, so the manager exists before any
 * component lookup. The default view-model factory is wrapped so Hilt can supply view models to
 * the activity.
 */
package com.velsazo.mijnstucommapp.ui.screens.timetable.settings;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

/** Hilt base class that injects {@code TimetableSettingsActivity}. */
public abstract class InjectableSettingsActivityBase<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V>
    implements GeneratedComponentManager<Object> {

  /**
   * Volatile so that a thread passing the unsynchronized null check in getComponentManager sees a
   * fully constructed manager.
   */
  private volatile ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Set before injecting so a second context-available callback leaves the activity injected only
   * once.
   */
  private boolean injected = false;

  InjectableSettingsActivityBase() {
    // Registered in the constructor so the listener is in place before the framework reports the
    // context.
    registerContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, and the
    // second check stops two threads from each creating one.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected void injectActivity() {
    if (!injected) {
      injected=true;
      ((TimetableSettingsActivityInjector) generatedComponent())
          .injectActivity((TimetableSettingsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
      new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          injectActivity();
        }
      }
      );
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory, which it keeps as the fallback it was handed.
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

}
