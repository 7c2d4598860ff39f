/*
 * Builds SeeAllClickReporter objects for Dagger from a Tracker provider and a NavIdParamUpdater
 * provider. get resolves both providers and passes the results to newInstance, which calls the
 * constructor. create is the static way to wrap the two providers.
 */
package com.ralleria.android.neutron.home.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllClickReporter_Factory implements Factory<SeeAllClickReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  public SeeAllClickReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  @Override
  public SeeAllClickReporter get() {
    // Both providers are resolved on every call, tracker first, and each call yields a new
    // reporter.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get());
  }

  public static SeeAllClickReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new SeeAllClickReporter_Factory(trackerProvider, navIdParamUpdaterProvider);
  }

  /**
   * The parameter order matches the reporter's constructor.
   */
  public static SeeAllClickReporter newInstance(Tracker tracker,
      NavIdParamUpdater navIdParamUpdater) {
    return new SeeAllClickReporter(tracker, navIdParamUpdater);
  }
}
