/*
 * Builds PremiumSettingsReporter instances for Dagger from a single Tracker provider. get asks the
 * provider for a tracker on each call and passes it to newInstance, so every call yields a new
 * reporter. newInstance on its own builds one from a tracker the caller already holds.
 */
package com.ralleria.android.neutron.settings.premium.internal.reporting;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsReporter_Factory implements Factory<PremiumSettingsReporter> {
  private final Provider<Tracker> trackerProvider;

  public PremiumSettingsReporter_Factory(Provider<Tracker> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PremiumSettingsReporter get() {
    return newInstance(trackerProvider.get());
  }

  public static PremiumSettingsReporter_Factory create(Provider<Tracker> trackerProvider) {
    return new PremiumSettingsReporter_Factory(trackerProvider);
  }

  public static PremiumSettingsReporter newInstance(Tracker tracker) {
    return new PremiumSettingsReporter(tracker);
  }
}
