/*
 * Builds ResetPasswordPageViewViewModel objects for Dagger from four providers held in final
 * fields. get() asks each provider for a value and hands the four results to newInstance, which
 * calls the view model's constructor. create() only wraps a set of providers in a new factory.
 * Callers can therefore either inject providers or pass ready dependencies straight to
 * newInstance.
 */
package com.ralleria.android.neutron.account.resetpassword.reporting;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPageViewViewModel_Factory implements Factory<ResetPasswordPageViewViewModel> {
  /**
   * Providers are read on every get() call, so whether two view models share a dependency depends
   * on how each provider scopes its value.
   */
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  public ResetPasswordPageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.pageConfigProvider = pageConfigProvider;
  }

  @Override
  public ResetPasswordPageViewViewModel get() {
    // Values are fetched in constructor parameter order (lifecycle, detector, reporter, config)
    // and nothing is cached, so each call yields a new view model.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), pageConfigProvider.get());
  }

  public static ResetPasswordPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider) {
    // Each call makes a separate factory; none is reused.
    return new ResetPasswordPageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, pageConfigProvider);
  }

  public static ResetPasswordPageViewViewModel newInstance(
      ApplicationLifecycle applicationLifecycle, PageViewLifecycleDetector pageViewLifecycleDetector,
      PageViewReporter pageViewReporter, ReportingPageConfig pageConfig) {
    return new ResetPasswordPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageConfig);
  }
}
