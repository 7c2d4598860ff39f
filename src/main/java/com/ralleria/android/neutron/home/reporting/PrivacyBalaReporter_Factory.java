/*
 * Builds a new PrivacyBalaReporter on each get from a single Tracker provider, with create
 * wrapping the provider and newInstance doing the direct constructor call.
 */
package com.ralleria.android.neutron.home.reporting;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrivacyBalaReporter_Factory implements Factory<PrivacyBalaReporter> {
  private final Provider<Tracker> trackerProvider;

  public PrivacyBalaReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PrivacyBalaReporter get() {
    // The tracker is fetched when get runs, not when the factory is made.
    return newInstance(trackerProvider.get());
  }

  public static PrivacyBalaReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new PrivacyBalaReporter_Factory(trackerProvider);
  }

  public static PrivacyBalaReporter newInstance(Tracker tracker) {
    return new PrivacyBalaReporter(tracker);
  }
}
