/*
 * Injection factory for ConfigProviderDashboard that holds factories for both dependencies. Each
 * get pulls a fresh ForceUpdateHelper and ConfigProviderAppVersion and builds a new dashboard
 * provider, and create and newInstance offer the same wiring statically.
 */
package com.velsazo.mijnstucommapp.data.config;

import dagger.internal.Factory;

import app.util.ForceUpdateHelper;

public final class ConfigProviderDashboard_Factory implements Factory<ConfigProviderDashboard> {
  private final Factory<ForceUpdateHelper> forceUpdateUtilsProvider;

  private final Factory<ConfigProviderAppVersion> configProviderAppVersionProvider;

  public ConfigProviderDashboard_Factory(
      Factory<ForceUpdateHelper> forceUpdateUtilsProvider,
      Factory<ConfigProviderAppVersion> configProviderAppVersionProvider) {
    this.forceUpdateUtilsProvider = forceUpdateUtilsProvider;
    this.configProviderAppVersionProvider = configProviderAppVersionProvider;
  }

  @Override
  public ConfigProviderDashboard get() {
    // The arguments follow the constructor order: the helper first, then the app-version provider.
    return newInstance(forceUpdateUtilsProvider.get(), configProviderAppVersionProvider.get());
  }

  public static ConfigProviderDashboard_Factory create(
      Factory<ForceUpdateHelper> forceUpdateUtilsProvider,
      Factory<ConfigProviderAppVersion> configProviderAppVersionProvider) {
    return new ConfigProviderDashboard_Factory(forceUpdateUtilsProvider, configProviderAppVersionProvider);
  }

  public static ConfigProviderDashboard newInstance(ForceUpdateHelper forceUpdateUtils,
      ConfigProviderAppVersion configProviderAppVersion) {
    return new ConfigProviderDashboard(forceUpdateUtils, configProviderAppVersion);
  }
}
