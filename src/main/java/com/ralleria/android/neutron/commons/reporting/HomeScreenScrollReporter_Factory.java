/*
 * Builds HomeScreenScrollReporter for Dagger from a Tracker provider and a HomeScreenRefProvider
 * provider, which the constructor and create keep as fields. get reads one value from each
 * provider and hands them to newInstance, which calls the reporter's two-argument constructor.
 */
package com.ralleria.android.neutron.commons.reporting;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenScrollReporter_Factory implements Factory<HomeScreenScrollReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<HomeScreenRefProvider> homeScreenRefProvider;

  public HomeScreenScrollReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<HomeScreenRefProvider> homeScreenRefProvider) {
    this.trackerProvider = trackerProvider;
    this.homeScreenRefProvider = homeScreenRefProvider;
  }

  @Override
  public HomeScreenScrollReporter get() {
    // Both providers are queried on every call, so whether reporters share a tracker follows from
    // the bindings, not from this class.
    return newInstance(trackerProvider.get(), homeScreenRefProvider.get());
  }

  public static HomeScreenScrollReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<HomeScreenRefProvider> homeScreenRefProvider) {
    return new HomeScreenScrollReporter_Factory(trackerProvider, homeScreenRefProvider);
  }

  public static HomeScreenScrollReporter newInstance(Tracker tracker,
      HomeScreenRefProvider homeScreenRefProvider) {
    return new HomeScreenScrollReporter(tracker, homeScreenRefProvider);
  }
}
