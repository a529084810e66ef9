/*
 * Injection factory for ConfigProviderAppVersion. Each get builds a new provider with a
 * ConfigHandler taken from the injected factory, and create and newInstance offer the same wiring
 * as static helpers.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

public final class ConfigProviderAppVersion_Factory implements Factory<ConfigProviderAppVersion> {
  private final Factory<ConfigHandler> configHandlerProvider;

  public ConfigProviderAppVersion_Factory(Factory<ConfigHandler> configHandlerProvider) {
    this.configHandlerProvider = configHandlerProvider;
  }

  @Override
  public ConfigProviderAppVersion get() {
    // The handler factory is asked again on each call. With ConfigHandler_Factory, every provider
    // therefore gets its own handler.
    return newInstance(configHandlerProvider.get());
  }

  public static ConfigProviderAppVersion_Factory create(
      Factory<ConfigHandler> configHandlerProvider) {
    return new ConfigProviderAppVersion_Factory(configHandlerProvider);
  }

  public static ConfigProviderAppVersion newInstance(ConfigHandler configHandler) {
    return new ConfigProviderAppVersion(configHandler);
  }
}
