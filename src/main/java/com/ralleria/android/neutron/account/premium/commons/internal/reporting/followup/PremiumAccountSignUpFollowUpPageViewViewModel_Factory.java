/*
 * Builds PremiumAccountSignUpFollowUpPageViewViewModel instances for Dagger from four
 * dependencies: an application lifecycle, a page-view lifecycle detector, a page-view reporter and
 * a reporting page config. The create method wraps four providers in a factory. The get method
 * pulls one value from each provider and hands them to newInstance. In this file, newInstance is
 * the only caller of the view model's constructor, so a change to that constructor's parameters
 * must be matched in the fields, both constructors of this path, create and newInstance.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpFollowUpPageViewViewModel_Factory implements Factory<PremiumAccountSignUpFollowUpPageViewViewModel> {
  /**
   * Providers are stored rather than their values, so every get call asks them again, and Dagger's
   * scoping of each binding decides whether that returns a fresh or a shared object.
   */
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<ReportingPageConfig> pageConfigProvider;

  public PremiumAccountSignUpFollowUpPageViewViewModel_Factory(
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
  public PremiumAccountSignUpFollowUpPageViewViewModel get() {
    // Nothing is cached here, so each call constructs a new view model. If any provider throws, no
    // view model is built and the exception reaches the caller.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), pageConfigProvider.get());
  }

  /**
   * Does no checks on the providers, so a null provider only fails later, when get first calls it.
   */
  public static PremiumAccountSignUpFollowUpPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<ReportingPageConfig> pageConfigProvider) {
    return new PremiumAccountSignUpFollowUpPageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, pageConfigProvider);
  }

  public static PremiumAccountSignUpFollowUpPageViewViewModel newInstance(
      ApplicationLifecycle applicationLifecycle, PageViewLifecycleDetector pageViewLifecycleDetector,
      PageViewReporter pageViewReporter, ReportingPageConfig pageConfig) {
    return new PremiumAccountSignUpFollowUpPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageConfig);
  }
}
