/*
 * Creates PremiumAccountSignUpFollowUpReporter instances for Dagger from a page-view reporter, a
 * tracker and a reporting page config. The factory stores providers rather than values. The get
 * method resolves all three on each call and passes them to newInstance, which in this file is the
 * only caller of the reporter's constructor. Adding or reordering that constructor's parameters
 * therefore needs matching edits to the fields, this factory's constructor, create and
 * newInstance.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup;

import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpFollowUpReporter_Factory implements Factory<PremiumAccountSignUpFollowUpReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  public PremiumAccountSignUpFollowUpReporter_Factory(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<ReportingPageConfig> pageConfigProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.pageConfigProvider = pageConfigProvider;
  }

  @Override
  public PremiumAccountSignUpFollowUpReporter get() {
    // No reporter is cached here, so each call constructs a new one from freshly resolved
    // dependencies.
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), pageConfigProvider.get());
  }

  /**
   * Does no checks on the providers, so a null provider fails only when get first calls it.
   */
  public static PremiumAccountSignUpFollowUpReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<ReportingPageConfig> pageConfigProvider) {
    return new PremiumAccountSignUpFollowUpReporter_Factory(pageViewReporterProvider, trackerProvider, pageConfigProvider);
  }

  /**
   * Lets a caller that already holds the three values build a reporter directly, without
   * providers.
   */
  public static PremiumAccountSignUpFollowUpReporter newInstance(PageViewReporter pageViewReporter,
      Tracker tracker, ReportingPageConfig pageConfig) {
    return new PremiumAccountSignUpFollowUpReporter(pageViewReporter, tracker, pageConfig);
  }
}
