/*
 * Builds NewRelicCrashReporting objects to Dagger's Factory contract. The constructor keeps the
 * five providers. Each get call pulls one value from each provider and hands the set to
 * newInstance, which calls the NewRelicCrashReporting constructor. The static create method and
 * the constructor are two equal ways to build the factory. newInstance lets a caller pass the five
 * arguments directly, with no providers involved.
 */
package com.ralleria.android.neutron.reporting.error;

import android.app.Application;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.reporting.NewRelicTracker;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewRelicCrashReporting_Factory implements Factory<NewRelicCrashReporting> {
  private final Provider<NewRelicConfig> configProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<NewRelicTracker> newRelicTrackerProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagProvider;

  /**
   * Only stores the providers and fetches nothing, so building this factory builds none of the
   * crash reporter's dependencies.
   */
  public NewRelicCrashReporting_Factory(Provider<NewRelicConfig> configProvider,
      Provider<Application> applicationProvider, Provider<Tracker> trackerProvider,
      Provider<NewRelicTracker> newRelicTrackerProvider,
      Provider<FeatureFlagValueProvider> featureFlagProvider) {
    this.configProvider = configProvider;
    this.applicationProvider = applicationProvider;
    this.trackerProvider = trackerProvider;
    this.newRelicTrackerProvider = newRelicTrackerProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Every call asks all five providers again, left to right in argument order. Whether two results
   * share objects therefore depends only on how those providers are scoped.
   */
  @Override
  public NewRelicCrashReporting get() {
    return newInstance(configProvider.get(), applicationProvider.get(), trackerProvider.get(), newRelicTrackerProvider.get(), featureFlagProvider.get());
  }

  public static NewRelicCrashReporting_Factory create(Provider<NewRelicConfig> configProvider,
      Provider<Application> applicationProvider, Provider<Tracker> trackerProvider,
      Provider<NewRelicTracker> newRelicTrackerProvider,
      Provider<FeatureFlagValueProvider> featureFlagProvider) {
    return new NewRelicCrashReporting_Factory(configProvider, applicationProvider, trackerProvider, newRelicTrackerProvider, featureFlagProvider);
  }

  /**
   * Takes its arguments in the same order that get passes them, so a reorder here must be matched
   * in get and in the constructor call.
   */
  public static NewRelicCrashReporting newInstance(NewRelicConfig config, Application application,
      Tracker tracker, com.ralleria.android.neutron.reporting.NewRelicTracker newRelicTracker,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new NewRelicCrashReporting(config, application, tracker, newRelicTracker, featureFlagValueProvider);
  }
}
