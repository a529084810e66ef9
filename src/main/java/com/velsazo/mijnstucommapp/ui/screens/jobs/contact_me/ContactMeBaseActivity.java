/*
 * Base activity that injects the JobsContactMeActivity subclass through its generated component
 * the first time a context becomes available, using the listener registered in the constructor.
 * The component manager is built lazily behind double-checked locking, and generatedComponent
 * always goes through it. The default ViewModel factory wraps the inherited one with
 * DefaultViewModelFactories. The package-private constructor limits subclasses to this package.
 */
package com.velsazo.mijnstucommapp.ui.screens.jobs.contact_me;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ContactMeBaseActivity<B extends ViewDataBinding, V extends NavigationViewModel> extends BaseNavActivity<B, V> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked null check in componentManager sees a fully built manager once
   * another thread has set it.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Guards inject so members are injected at most once per instance.
   */
  private boolean injected = false;

  ContactMeBaseActivity() {
    super();
    addInjectionListener();
  }

  public final ActivityComponentManager componentManager() {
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
    if (!injected) {
      // Set before the injection call, so a failing injection is not retried.
      injected = true;
      ((JobsContactMeActivityComponent) this.generatedComponent()).injectActivity(UnsafeCasts.<JobsContactMeActivity>unsafeCast(this));
    }
  }

  // Injects as soon as a context is available to the activity.
  private void addInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        ContactMeBaseActivity.this.inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
