/*
 * Creates DetailsPageReporter objects for injection, passing a Tracker and a PageViewReporter
 * taken from the stored providers to the reporter's constructor. create() is a static equivalent
 * of the constructor. newInstance() skips providers for callers that already hold both
 * dependencies.
 */
package com.sybenia.android.neutron.details.common.reporting;

import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsPageReporter_Factory implements Factory<DetailsPageReporter> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  public DetailsPageReporter_Factory(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    this.trackerProvider = trackerProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
  }

  @Override
  public DetailsPageReporter get() {
    // Both providers are queried on every call, so each get() builds a new reporter even when the
    // providers return shared instances.
    return newInstance(trackerProvider.get(), pageViewReporterProvider.get());
  }

  public static DetailsPageReporter_Factory create(Provider<Tracker> trackerProvider,
      Provider<PageViewReporter> pageViewReporterProvider) {
    return new DetailsPageReporter_Factory(trackerProvider, pageViewReporterProvider);
  }

  public static DetailsPageReporter newInstance(Tracker tracker, PageViewReporter pageViewReporter) {
    return new DetailsPageReporter(tracker, pageViewReporter);
  }
}
