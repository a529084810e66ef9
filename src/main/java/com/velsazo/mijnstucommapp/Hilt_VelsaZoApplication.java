/*
 * Builds the application-wide Dagger component through an ApplicationComponentManager, whose
 * supplier creates DaggerAppComponent with an ApplicationContextModule wrapping this application
 * when the component is first requested. generatedComponent delegates to that manager. onCreate
 * injects the concrete VelsaZoApplication by casting the component to GeneratedInjector, and the
 * injected flag makes later calls to inject do nothing.
 */
package com.velsazo.mijnstucommapp;

import android.app.Application;

import app.resources.GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VelsaZoApplication extends Application implements
      GeneratedComponentManager<Object> {
  private final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier() {
          @Override
          public Object get() {
            return DaggerAppComponent.builder()
                .applicationModule(new ApplicationContextModule(Hilt_VelsaZoApplication.this))
                .build();
          }
        });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  // Injects the application only once, on the first call.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((GeneratedInjector) generatedComponent()).injectVelsaZoApplication(UnsafeCasts.<VelsaZoApplication>unsafeCast(this));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate. The subclass calls this method first in its own
    // onCreate, so its fields are already filled when its own setup continues.
    inject();
    super.onCreate();
  }
}
