/*
 * Stateless injection factory. create always hands out one shared factory, and every get or
 * newInstance builds a fresh ConfigHandler, separate from the ConfigHandler.getInstance singleton.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigHandler_Factory implements Factory<ConfigHandler> {
  @Override
  public ConfigHandler get() {
    return newInstance();
  }

  public static ConfigHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfigHandler newInstance() {
    return new ConfigHandler();
  }

  private static final class InstanceHolder {
    private static final ConfigHandler_Factory INSTANCE = new ConfigHandler_Factory();
  }
}
