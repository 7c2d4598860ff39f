/*
 * Creates LegalDocumentReporter instances from four dependencies: a page-view reporter, a
 * NavIdParamUpdater, a tracker and a LegalPageEdenPageDataFactory. The factory stores a Provider
 * for each and resolves them only inside get(), in that order, before handing the values to
 * newInstance, which alone calls the constructor. create() and the public constructor are
 * interchangeable ways to wrap the providers.
 */
package com.sybenia.android.neutron.legal.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalDocumentReporter_Factory implements Factory<LegalDocumentReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<Tracker> trackerProvider;

  /**
   * Typed to LegalPageEdenPageDataFactory from this package, not the DetailsEdenPageDataFactory
   * used by the spotlight reporters.
   */
  private final Provider<LegalPageEdenPageDataFactory> edenPageDataFactoryProvider;

  public LegalDocumentReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider, Provider<Tracker> trackerProvider,
      Provider<LegalPageEdenPageDataFactory> edenPageDataFactoryProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.trackerProvider = trackerProvider;
    this.edenPageDataFactoryProvider = edenPageDataFactoryProvider;
  }

  @Override
  public LegalDocumentReporter get() {
    // Each call asks every provider once and returns a new reporter; no result is cached here.
    return newInstance(pageViewReporterProvider.get(), navIdParamUpdaterProvider.get(), trackerProvider.get(), edenPageDataFactoryProvider.get());
  }

  public static LegalDocumentReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider, Provider<Tracker> trackerProvider,
      Provider<LegalPageEdenPageDataFactory> edenPageDataFactoryProvider) {
    return new LegalDocumentReporter_Factory(pageViewReporterProvider, navIdParamUpdaterProvider, trackerProvider, edenPageDataFactoryProvider);
  }

  /**
   * Values are passed by position, so the parameter order must match the LegalDocumentReporter
   * constructor exactly.
   */
  public static LegalDocumentReporter newInstance(PageViewReporter pageViewReporter,
      NavIdParamUpdater navIdParamUpdater, Tracker tracker,
      LegalPageEdenPageDataFactory edenPageDataFactory) {
    return new LegalDocumentReporter(pageViewReporter, navIdParamUpdater, tracker, edenPageDataFactory);
  }
}
