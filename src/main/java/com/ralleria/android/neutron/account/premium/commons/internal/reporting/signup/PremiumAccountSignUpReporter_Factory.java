/*
 * Creates PremiumAccountSignUpReporter instances for Dagger from six dependencies: a page-view
 * reporter, a tracker, a reporting page config, a sign-up reporting values config, a feature flag
 * value provider and an app tracking reporter. Only providers are held. Each get call resolves all
 * six and passes them, in constructor order, to newInstance, which in this file is the only caller
 * of the reporter's constructor. A change to that constructor's parameter list must be matched in
 * the fields, this factory's constructor, create and newInstance.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter;
import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpReporter_Factory implements Factory<PremiumAccountSignUpReporter> {
  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<Tracker> trackerProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  private final Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider;

  /**
   * Despite its name, this field is a Dagger Provider that yields a FeatureFlagValueProvider. The
   * reporter receives the resolved FeatureFlagValueProvider, not this wrapper.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AppTrackingReporter> appTrackingReporterProvider;

  public PremiumAccountSignUpReporter_Factory(Provider<PageViewReporter> pageViewReporterProvider,
      Provider<Tracker> trackerProvider, Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider) {
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.trackerProvider = trackerProvider;
    this.pageConfigProvider = pageConfigProvider;
    this.signUpReportingValuesConfigProvider = signUpReportingValuesConfigProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.appTrackingReporterProvider = appTrackingReporterProvider;
  }

  @Override
  public PremiumAccountSignUpReporter get() {
    // The six providers are asked in argument order on every call. If any one throws, no reporter
    // is built and the exception passes to the caller.
    return newInstance(pageViewReporterProvider.get(), trackerProvider.get(), pageConfigProvider.get(), signUpReportingValuesConfigProvider.get(), featureFlagValueProvider.get(), appTrackingReporterProvider.get());
  }

  /**
   * Wraps the six providers without checking them, so a null provider surfaces only when get first
   * calls it.
   */
  public static PremiumAccountSignUpReporter_Factory create(
      Provider<PageViewReporter> pageViewReporterProvider, Provider<Tracker> trackerProvider,
      Provider<ReportingPageConfig> pageConfigProvider,
      Provider<SignUpReportingValuesConfig> signUpReportingValuesConfigProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AppTrackingReporter> appTrackingReporterProvider) {
    return new PremiumAccountSignUpReporter_Factory(pageViewReporterProvider, trackerProvider, pageConfigProvider, signUpReportingValuesConfigProvider, featureFlagValueProvider, appTrackingReporterProvider);
  }

  /**
   * Lets a caller that already holds all six values build a reporter directly. It forwards them
   * unchanged and in the same order as the reporter's constructor.
   */
  public static PremiumAccountSignUpReporter newInstance(PageViewReporter pageViewReporter,
      Tracker tracker, ReportingPageConfig pageConfig,
      SignUpReportingValuesConfig signUpReportingValuesConfig,
      FeatureFlagValueProvider featureFlagValueProvider,
      AppTrackingReporter appTrackingReporter) {
    return new PremiumAccountSignUpReporter(pageViewReporter, tracker, pageConfig, signUpReportingValuesConfig, featureFlagValueProvider, appTrackingReporter);
  }
}
