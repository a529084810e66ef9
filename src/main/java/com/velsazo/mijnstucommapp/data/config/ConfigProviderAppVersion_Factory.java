package com.velsazo.mijnstucommapp.data.config;

import inject.ClassNameProvider;

/**
 * Builds a new provider per get, pulling a handler from the given provider each time.
 */
public final class ConfigProviderAppVersion_Factory implements ClassNameProvider<ConfigProviderAppVersion> {
  private final ClassNameProvider<ConfigHandler> configHandlerProvider;

  public ConfigProviderAppVersion_Factory(ClassNameProvider<ConfigHandler> configHandlerProvider) {
    this.configHandlerProvider = configHandlerProvider;
  }

  @Override
  public ConfigProviderAppVersion get() {
    // The handler is fetched at each call rather than cached.
    return newInstance(configHandlerProvider.get());
  }

  public static ConfigProviderAppVersion_Factory create(
      ClassNameProvider<ConfigHandler> configHandlerProvider) {
    return new ConfigProviderAppVersion_Factory(configHandlerProvider);
  }

  public static ConfigProviderAppVersion newInstance(ConfigHandler configHandler) {
    return new ConfigProviderAppVersion(configHandler);
  }
}
