/*
 * Supplies SplashReporter objects to Dagger by holding one Provider for each of the eight
 * constructor dependencies. Each call to get() asks every provider for a value, in
 * constructor-argument order, and passes the results to newInstance, which calls the
 * SplashReporter constructor directly. The static create builds the factory from providers.
 * newInstance lets callers skip providers when they already hold the dependencies.
 */
package com.ralleria.android.neutron.core.splash.reporting.reporter;

import com.sybenia.shared.datetime.CurrentTimeProvider;
import com.ralleria.android.neutron.core.splash.reporting.AppOpenReportFactory;
import com.ralleria.android.neutron.core.splash.reporting.CountryCheckCallReportFactory;
import com.ralleria.android.neutron.modulesapi.adjust.AdjustMarketingProvider;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashReporter_Factory implements Factory<SplashReporter> {
  /**
   * Supplies the AuthFlowReporter that becomes the first constructor argument. The type is in this
   * same package, so it needs no import.
   */
  private final Provider<AuthFlowReporter> reporterProvider;

  private final Provider<CurrentTimeProvider> currentTimeProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<CountryCheckCallReportFactory> countryCheckCallReportFactoryProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<AppOpenReportFactory> appOpenReportFactoryProvider;

  private final Provider<AdjustMarketingProvider> adjustMarketingIdsProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  /**
   * Only stores the providers and never calls them, so building the factory does not build any
   * dependency.
   */
  public SplashReporter_Factory(
      Provider<AuthFlowReporter> reporterProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<Tracker> trackerProvider,
      Provider<CountryCheckCallReportFactory> countryCheckCallReportFactoryProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<AppOpenReportFactory> appOpenReportFactoryProvider,
      Provider<AdjustMarketingProvider> adjustMarketingIdsProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider) {
    this.reporterProvider = reporterProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.trackerProvider = trackerProvider;
    this.countryCheckCallReportFactoryProvider = countryCheckCallReportFactoryProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.appOpenReportFactoryProvider = appOpenReportFactoryProvider;
    this.adjustMarketingIdsProvider = adjustMarketingIdsProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
  }

  @Override
  public SplashReporter get() {
    // Providers are queried here rather than in the constructor, so each SplashReporter gets
    // whatever its providers yield at that moment. Scoped bindings hand back a shared instance and
    // unscoped ones a new instance.
    return newInstance(
        reporterProvider.get(),
        currentTimeProvider.get(),
        trackerProvider.get(),
        countryCheckCallReportFactoryProvider.get(),
        pageViewReporterProvider.get(),
        appOpenReportFactoryProvider.get(),
        adjustMarketingIdsProvider.get(),
        appTrackingReporterProvider.get());
  }

  /**
   * Takes the providers in the same order as the constructor. All eight parameter types differ, so
   * passing two of them in swapped positions fails at compile time instead of silently wiring the
   * wrong dependency.
   */
  public static SplashReporter_Factory create(
      Provider<AuthFlowReporter> reporterProvider,
      Provider<CurrentTimeProvider> currentTimeProvider,
      Provider<Tracker> trackerProvider,
      Provider<CountryCheckCallReportFactory> countryCheckCallReportFactoryProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<AppOpenReportFactory> appOpenReportFactoryProvider,
      Provider<AdjustMarketingProvider> adjustMarketingIdsProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider) {
    return new SplashReporter_Factory(
        reporterProvider,
        currentTimeProvider,
        trackerProvider,
        countryCheckCallReportFactoryProvider,
        pageViewReporterProvider,
        appOpenReportFactoryProvider,
        adjustMarketingIdsProvider,
        appTrackingReporterProvider);
  }

  /**
   * Argument order must match the SplashReporter constructor, because get() forwards the provider
   * values one by one in this order.
   */
  public static SplashReporter newInstance(
      AuthFlowReporter reporter,
      CurrentTimeProvider currentTimeProvider,
      Tracker tracker,
      CountryCheckCallReportFactory countryCheckCallReportFactory,
      PageViewReporter pageViewReporter,
      AppOpenReportFactory appOpenReportFactory,
      AdjustMarketingProvider adjustMarketingIds,
      AppTrackingReporter appTrackingReporter) {
    return new SplashReporter(
        reporter,
        currentTimeProvider,
        tracker,
        countryCheckCallReportFactory,
        pageViewReporter,
        appOpenReportFactory,
        adjustMarketingIds,
        appTrackingReporter);
  }
}
