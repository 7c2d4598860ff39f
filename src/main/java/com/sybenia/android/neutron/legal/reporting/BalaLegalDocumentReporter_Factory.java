/*
 * Produces BalaLegalDocumentReporter instances from an injected tracker and NavIdParamUpdater.
 * Each get() reads both stored providers, tracker first, and passes the values to newInstance,
 * which invokes the constructor.
 */
package com.sybenia.android.neutron.legal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalaLegalDocumentReporter_Factory implements Factory<BalaLegalDocumentReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  public BalaLegalDocumentReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.trackerProvider = trackerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  @Override
  public BalaLegalDocumentReporter get() {
    // A new reporter is built on every call; nothing is held between calls.
    return newInstance(trackerProvider.get(), navIdParamUpdaterProvider.get());
  }

  public static BalaLegalDocumentReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new BalaLegalDocumentReporter_Factory(trackerProvider, navIdParamUpdaterProvider);
  }

  /**
   * Used by get() and by callers that already have both dependencies, so the constructor call
   * lives in one place.
   */
  public static BalaLegalDocumentReporter newInstance(Tracker tracker, NavIdParamUpdater navIdParamUpdater) {
    return new BalaLegalDocumentReporter(tracker, navIdParamUpdater);
  }
}
