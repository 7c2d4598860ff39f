/*
 * Builds SpotlightMultipleReporter objects for dependency injection. The factory keeps one
 * Provider for the tracker and one for the details Eden page-data factory. Each get() reads one
 * value from each provider and passes both to newInstance, which calls the constructor.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.multiple;

import com.ralleria.android.neutron.modulesapi.details.DetailsEdenPageDataFactory;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpotlightMultipleReporter_Factory implements Factory<SpotlightMultipleReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider;

  public SpotlightMultipleReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider) {
    this.trackerProvider = trackerProvider;
    this.detailsEdenPageDataFactoryProvider = detailsEdenPageDataFactoryProvider;
  }

  @Override
  public SpotlightMultipleReporter get() {
    // Each call constructs a fresh reporter. Java evaluates arguments left to right, so the
    // tracker provider is asked first and the page-data factory provider second.
    return newInstance(trackerProvider.get(), detailsEdenPageDataFactoryProvider.get());
  }

  public static SpotlightMultipleReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<DetailsEdenPageDataFactory> detailsEdenPageDataFactoryProvider) {
    return new SpotlightMultipleReporter_Factory(trackerProvider, detailsEdenPageDataFactoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static SpotlightMultipleReporter newInstance(Tracker tracker,
      DetailsEdenPageDataFactory detailsEdenPageDataFactory) {
    return new SpotlightMultipleReporter(tracker, detailsEdenPageDataFactory);
  }
}
