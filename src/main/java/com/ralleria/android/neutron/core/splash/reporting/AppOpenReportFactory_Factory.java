/*
 * Creates AppOpenReportFactory instances for Dagger. get() asks the stored DeviceConfiguration
 * provider for a value on each call and passes it to newInstance, which calls the constructor. The
 * static create wraps a provider in a new factory without calling it.
 */
package com.ralleria.android.neutron.core.splash.reporting;

import com.sybenia.shared.android.device.DeviceConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppOpenReportFactory_Factory implements Factory<AppOpenReportFactory> {
  private final Provider<DeviceConfiguration> deviceConfigurationProvider;

  public AppOpenReportFactory_Factory(Provider<DeviceConfiguration> deviceConfigurationProvider) {
    this.deviceConfigurationProvider = deviceConfigurationProvider;
  }

  @Override
  public AppOpenReportFactory get() {
    return newInstance(deviceConfigurationProvider.get());
  }

  public static AppOpenReportFactory_Factory create(
      Provider<DeviceConfiguration> deviceConfigurationProvider) {
    return new AppOpenReportFactory_Factory(deviceConfigurationProvider);
  }

  public static AppOpenReportFactory newInstance(DeviceConfiguration deviceConfiguration) {
    return new AppOpenReportFactory(deviceConfiguration);
  }
}
