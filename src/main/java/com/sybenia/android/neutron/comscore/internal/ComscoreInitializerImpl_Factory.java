/*
 * Dagger factory that builds ComscoreInitializerImpl from a flavor config, a ComscoreWrapper, an
 * app configuration holder, a Tracker and a ComscoreTracker. get resolves the five providers on
 * each call and passes the values to newInstance, which calls the constructor. create builds the
 * factory from providers.
 */
package com.sybenia.android.neutron.comscore.internal;

import com.ralleria.android.neutron.modulesapi.comscore.ComscoreFlavorConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.AppConfiguration;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComscoreInitializerImpl_Factory implements Factory<ComscoreInitializerImpl> {
  /**
   * Field order follows the ComscoreInitializerImpl constructor parameters, which is also the
   * order in which get passes the resolved values.
   */
  private final Provider<ComscoreFlavorConfig> flavorConfigProvider;

  private final Provider<ComscoreWrapper> comscoreWrapperProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ComscoreTracker> comscoreTrackerProvider;

  public ComscoreInitializerImpl_Factory(Provider<ComscoreFlavorConfig> flavorConfigProvider,
      Provider<ComscoreWrapper> comscoreWrapperProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<Tracker> trackerProvider, Provider<ComscoreTracker> comscoreTrackerProvider) {
    this.flavorConfigProvider = flavorConfigProvider;
    this.comscoreWrapperProvider = comscoreWrapperProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.trackerProvider = trackerProvider;
    this.comscoreTrackerProvider = comscoreTrackerProvider;
  }

  @Override
  public ComscoreInitializerImpl get() {
    // No caching happens here: each call resolves every provider and returns a new
    // ComscoreInitializerImpl.
    return newInstance(flavorConfigProvider.get(), comscoreWrapperProvider.get(), appConfigurationProvider.get(), trackerProvider.get(), comscoreTrackerProvider.get());
  }

  /**
   * Only wraps the given providers. None of them is touched until get runs.
   */
  public static ComscoreInitializerImpl_Factory create(
      Provider<ComscoreFlavorConfig> flavorConfigProvider,
      Provider<ComscoreWrapper> comscoreWrapperProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<Tracker> trackerProvider, Provider<ComscoreTracker> comscoreTrackerProvider) {
    return new ComscoreInitializerImpl_Factory(flavorConfigProvider, comscoreWrapperProvider, appConfigurationProvider, trackerProvider, comscoreTrackerProvider);
  }

  /**
   * Usable without Dagger when the five values are already at hand. The argument order is the
   * constructor's.
   */
  public static ComscoreInitializerImpl newInstance(ComscoreFlavorConfig flavorConfig,
      ComscoreWrapper comscoreWrapper, ReferenceHolder<AppConfiguration> appConfiguration,
      Tracker tracker, ComscoreTracker comscoreTracker) {
    return new ComscoreInitializerImpl(flavorConfig, comscoreWrapper, appConfiguration, tracker, comscoreTracker);
  }
}
