/*
 * Stateless injection factory. create returns one shared factory held in a lazily loaded holder
 * class, and each get or newInstance call builds a new ConfigProviderCheckIn.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigProviderCheckIn_Factory implements Factory<ConfigProviderCheckIn> {
  @Override
  public ConfigProviderCheckIn get() {
    return newInstance();
  }

  public static ConfigProviderCheckIn_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigProviderCheckIn newInstance() {
    return new ConfigProviderCheckIn();
  }

  private static final class InstanceHolder {
    private static final ConfigProviderCheckIn_Factory INSTANCE = new ConfigProviderCheckIn_Factory();
  }
}
