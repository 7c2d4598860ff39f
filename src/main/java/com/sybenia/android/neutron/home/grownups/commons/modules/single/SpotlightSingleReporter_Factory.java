/*
 * Supplies SpotlightSingleReporter instances to the injector. Two stored Providers, one for the
 * tracker and one for the details Eden page-data factory, are each read on every get() call, and
 * their results go to newInstance, which runs the constructor.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.single;

import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightSingleReporter_Factory implements Factory<SpotlightSingleReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  public SpotlightSingleReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
  }

  @Override
  public SpotlightSingleReporter get() {
    // No instance is cached here, so every call yields a new reporter built from whatever the
    // providers return at that moment.
    return newInstance(trackerProvider.get(), detailsEdenPageDataFactoryProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is resolved until get() runs.
   */
  public static SpotlightSingleReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider) {
    return new SpotlightSingleReporter_Factory(trackerProvider, detailsEdenPageDataFactoryProvider);
  }

  public static SpotlightSingleReporter newInstance(Tracker tracker,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory) {
    return new SpotlightSingleReporter(tracker, detailsEdenPageDataFactory);
  }
}
