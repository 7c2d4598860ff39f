/*
 * Builds AviaTrackingInitializer objects from a single provider of a ReferenceHolder of
 * AppConfiguration. get fetches the holder and passes it to newInstance, which calls the
 * constructor.
 */
package com.ralleria.android.neutron.reporting.management.integrationapi;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AviaTrackingInitializer_Factory implements Factory<AviaTrackingInitializer> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public AviaTrackingInitializer_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  /**
   * The holder is fetched on every call. Repeated get calls yield separate initializers that may
   * or may not share one holder, depending on that provider's scope.
   */
  @Override
  public AviaTrackingInitializer get() {
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static AviaTrackingInitializer_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new AviaTrackingInitializer_Factory(appConfigurationHolderProvider);
  }

  public static AviaTrackingInitializer newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new AviaTrackingInitializer(appConfigurationHolder);
  }
}
