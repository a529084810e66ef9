/*
 * Gives an activity Hilt dependency injection. A component manager is built lazily on first
 * request. A context-available listener, registered in the constructor, injects the fields once
 * when the activity's context becomes available. The default view-model factory is wrapped so that
 * view models can receive dependencies too.
 */
package com.velsazo.mijnstucommapp.ui.screens.survey.questions;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.BaseNavActivity;
import app.ui.NavigationViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class SurveyQuestionsBaseActivity<B extends ViewDataBinding, V extends NavigationViewModel>
    extends BaseNavActivity<B, V> implements GeneratedComponentManager {

  /**
   * Marked volatile so the double-checked lock in getComponentManager hands other threads a fully
   * built manager.
   */
  private volatile ActivityComponentManager componentManager;
  private final Object lock = new Object();
  private boolean injected = false;

  SurveyQuestionsBaseActivity() {
    // Registering in the constructor puts the listener in place before the context can become
    // available.
    registerContextListener();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // The flag turns repeated calls into no-ops, so the fields are injected only once.
    if (!injected) {
      injected = true;
      ((SurveyActivityInjector) this.generatedComponent()).inject((SurveyActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models this activity requests can receive injected
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
