/*
 * Base class for MessagingService that creates its component manager lazily. In onCreate, before
 * the parent's setup runs, it asks the component to inject MessagingService's dependencies, and it
 * does this only once.
 */
package com.velsazo.mijnstucommapp.data.services;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
  /**
   * volatile and the lock below give double-checked creation, so concurrent callers all get the
   * same manager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Stops the dependencies from being injected a second time if inject is called again.
   */
  private boolean injected = false;

  Hilt_MessagingService() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public final ServiceComponentManager componentManager() {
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
      injected = true;
      ((MessagingServiceInjector) generatedComponent()).inject(UnsafeCasts.<MessagingService>unsafeCast(this));
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are filled before the parent service
    // starts its work.
    inject();
    super.onCreate();
  }
}
