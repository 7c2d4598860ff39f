/*
 * Dagger factory that builds BottomNavReporter from five injected dependencies. It keeps one
 * Provider per constructor argument. get resolves all five on each call and hands them, in
 * constructor order, to newInstance, which calls the constructor directly. create builds the
 * factory from providers, and newInstance serves callers that already hold resolved values.
 */
package com.sybenia.android.neutron.bottom.navigation.reporting;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.eden.EdenPageReportProvider;
import com.quadafen.playplex.domain.model.AppConfiguration;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomNavReporter_Factory implements Factory<BottomNavReporter> {
  /**
   * Each provider field matches one constructor parameter of BottomNavReporter, and the field
   * order here is the argument order get uses.
   */
  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  private final Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider;

  public BottomNavReporter_Factory(
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider) {
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
    this.edenPageReportTrackingManagerProvider = edenPageReportTrackingManagerProvider;
    this.trackerProvider = trackerProvider;
    this.appConfigHolderProvider = appConfigHolderProvider;
  }

  @Override
  public BottomNavReporter get() {
    // Every call resolves each provider again and constructs a new BottomNavReporter, so the
    // factory itself caches nothing. Whether the dependencies are shared depends on how each
    // provider is scoped.
    return newInstance(reportValueTrackingManagerProvider.get(), navIdParamUpdaterProvider.get(), edenPageReportTrackingManagerProvider.get(), trackerProvider.get(), appConfigHolderProvider.get());
  }

  /**
   * Static entry point that only stores the given providers. Nothing is resolved until get is
   * called.
   */
  public static BottomNavReporter_Factory create(
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider,
      Provider<EdenPageReportProvider> edenPageReportTrackingManagerProvider,
      Provider<Tracker> trackerProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigHolderProvider) {
    return new BottomNavReporter_Factory(reportValueTrackingManagerProvider, navIdParamUpdaterProvider, edenPageReportTrackingManagerProvider, trackerProvider, appConfigHolderProvider);
  }

  /**
   * Argument order mirrors the BottomNavReporter constructor and is the same order that get and
   * create use. A change to that constructor has to be carried through all three methods together.
   */
  public static BottomNavReporter newInstance(
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager,
      NavIdParamUpdater navIdParamUpdater, EdenPageReportProvider edenPageReportTrackingManager,
      Tracker tracker, ReferenceHolder<AppConfiguration> appConfigHolder) {
    return new BottomNavReporter(reportValueTrackingManager, navIdParamUpdater, edenPageReportTrackingManager, tracker, appConfigHolder);
  }
}
