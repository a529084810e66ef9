/*
 * Gives the process one shared connector that validates analytics events and user properties and
 * forwards those that pass to an AnalyticsDelegate. getInstance builds the connector once under a
 * class lock. When the app has a default data-collection setting, getInstance passes that default
 * in a bundle when building the delegate and subscribes to DataCollectionConfig events so later
 * changes reach the delegate. logEvent and setUserProperty run b_2 checks and return silently when
 * one fails. registerListener maps the origin to a listener class and records it in a concurrent
 * map, refusing an origin that already has one.
 */
package analytics.bridge;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.y2_2;
import com.google.firebase.analytics.connector.internal.b_2;
import com.google.firebase.analytics.connector.internal.d_2;
import com.google.firebase.analytics.connector.internal.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import measurement.AnalyticsDelegate;
import events.EventBus;
import config.AppInfo;
import config.DataCollectionConfig;
import common.Preconditions;

/**
 * Implementation of {@link AnalyticsConnector} that provides a bridge between users of Firebase
 * Analytics and Firebase Analytics itself.
 */

public class AnalyticsConnectorImpl implements AnalyticsConnector {
  /**
   * Volatile so the unlocked null check in getInstance sees either null or a fully constructed
   * connector.
   */
  private static volatile AnalyticsConnector instance;

  final AnalyticsDelegate delegate;
  /**
   * Keyed by origin string and holding the listener objects built in registerListener.
   */
  final Map handlers;

  AnalyticsConnectorImpl(AnalyticsDelegate delegate) {
    Preconditions.checkNotNull(delegate);
    this.delegate = delegate;
    this.handlers = new ConcurrentHashMap();
  }



  /**
   * Returns the shared {@link AnalyticsConnector} instance, creating it on first use.
   */
  public static AnalyticsConnector getInstance(
          AppInfo firebaseApp,
          Context context,
          EventBus subscriber) {
    Preconditions.checkNotNull(firebaseApp);
    Preconditions.checkNotNull(context);
    Preconditions.checkNotNull(subscriber);
    Preconditions.checkNotNull(context.getApplicationContext());
    // The outer check skips the lock once the instance exists; the inner one stops a second thread
    // that waited on the lock from building another connector.
    if (instance == null) {
      synchronized (AnalyticsConnectorImpl.class) {
        if (instance == null) {
          Bundle bundle = new Bundle(1);
          if (firebaseApp.hasDefaultDataCollectionSetting()) {
            subscriber.subscribe(
                DataCollectionConfig.class, Runnable::run,
                    event -> {
                      boolean z = ((DataCollectionConfig) event.get()).enabled;
                      // Takes the same class lock as creation, so an event delivered on another
                      // thread during construction waits until instance has been assigned.
                      synchronized (AnalyticsConnectorImpl.class) {
                        ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance))
                            .delegate.setDataCollectionEnabled(z);
                      }
                    });
            bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
          }
          instance = new AnalyticsConnectorImpl(y2_2.u(context, null, null, null, bundle).r());
        }
      }
    }
    return instance;
  }

  @Override
  public void logEvent(String origin, String name, Bundle bundle) {
    // A null bundle becomes an empty one before the checks and the delegate see it.
    if (bundle == null) {
      bundle = new Bundle();
    }
    if (!b_2.f(origin)) {
      return;
    }
    if (!b_2.d(name, bundle)) {
      return;
    }
    if (!b_2.c(origin, name, bundle)) {
      return;
    }

    b_2.b(origin, name, bundle);
    delegate.logEvent(origin, name, bundle);
  }

  @Override
  public ListenerHandle registerListener(
          String origin, final AnalyticsConnector.EventHandler handler) {
    Preconditions.checkNotNull(handler);
    if (!b_2.f(origin)) {
      return null;
    }

    if (hasListener(origin)) {
      return null;
    }

    AnalyticsDelegate delegate = this.delegate;
    final Object listener;
    // Only fiam, crash and clx are accepted; any other origin returns null without touching
    // handlers.
    if ("fiam".equals(origin)) {
      listener = new d_2(delegate, handler);
    } else if ("crash".equals(origin) || "clx".equals(origin)) {
      listener = new f_2(delegate, handler);
    } else {
      listener = null;
    }


    if (listener == null) {
      return null; // invalid event handler for origin.
    }
    handlers.put(origin, listener);
    return new ListenerHandle() {};
  }

  @Override
  public void setUserProperty(
      String origin, String name, Object value) {
    if (!b_2.f(origin)) {
      return;
    }
    if (!b_2.g(origin, name)) {
      return;
    }
    delegate.setUserProperty(origin, name, value);
  }


  private final boolean hasListener(String origin) {
    return !origin.isEmpty() && handlers.containsKey(origin) && handlers.get(origin) != null;
  }
}
