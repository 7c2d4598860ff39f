/*
 * Dagger factory for AccountActionCallsReporterFactoryImpl that holds three Providers: one for the
 * tracker, one for the page-info ReportValueTrackingManager and one for the NavIdParamUpdater. On
 * each get() it fetches one value from each, left to right, and hands them to newInstance. create
 * wraps the constructor, and newInstance is the only caller of the implementation's constructor
 * here.
 */
package com.ralleria.android.neutron.account.internal.report;

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater;
import com.quadafen.playplex.reporting.ReportValueTrackingManager;
import com.quadafen.playplex.reporting.Tracker;
import com.quadafen.playplex.reporting.pageinfo.PageInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountActionCallsReporterFactoryImpl_Factory implements Factory<AccountActionCallsReporterFactoryImpl> {
  private final Provider<Tracker> trackerProvider;

  private final Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider;

  private final Provider<NavIdParamUpdater> navIdParamUpdaterProvider;

  public AccountActionCallsReporterFactoryImpl_Factory(Provider<Tracker> trackerProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    this.trackerProvider = trackerProvider;
    this.reportValueTrackingManagerProvider = reportValueTrackingManagerProvider;
    this.navIdParamUpdaterProvider = navIdParamUpdaterProvider;
  }

  @Override
  public AccountActionCallsReporterFactoryImpl get() {
    // Nothing is cached, so every call yields a new reporter factory built from fresh Provider
    // results.
    return newInstance(trackerProvider.get(), reportValueTrackingManagerProvider.get(), navIdParamUpdaterProvider.get());
  }

  public static AccountActionCallsReporterFactoryImpl_Factory create(
      Provider<Tracker> trackerProvider,
      Provider<ReportValueTrackingManager<PageInfo>> reportValueTrackingManagerProvider,
      Provider<NavIdParamUpdater> navIdParamUpdaterProvider) {
    return new AccountActionCallsReporterFactoryImpl_Factory(trackerProvider, reportValueTrackingManagerProvider, navIdParamUpdaterProvider);
  }

  public static AccountActionCallsReporterFactoryImpl newInstance(Tracker tracker,
      ReportValueTrackingManager<PageInfo> reportValueTrackingManager,
      NavIdParamUpdater navIdParamUpdater) {
    return new AccountActionCallsReporterFactoryImpl(tracker, reportValueTrackingManager, navIdParamUpdater);
  }
}
