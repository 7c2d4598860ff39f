/*
 * Creates DetailsReporter objects from a Tracker and a NavIdParamUpdater, each fetched from its
 * provider when get() is called. The static newInstance() holds the actual construction, so get()
 * and direct callers build the reporter the same way.
 */
package com.sybenia.android.neutron.details.common.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsReporter_Factory implements Factory<DetailsReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  public DetailsReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  @Override
  public DetailsReporter get() {
    // Nothing is cached, so every call returns a distinct DetailsReporter, with the tracker passed
    // first as the constructor expects.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get());
  }

  public static DetailsReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new DetailsReporter_Factory(trackerProvider, navIdParamUpdaterProvider);
  }

  public static DetailsReporter newInstance(Tracker tracker, NavIdParamUpdater navIdParamUpdater) {
    return new DetailsReporter(tracker, navIdParamUpdater);
  }
}
