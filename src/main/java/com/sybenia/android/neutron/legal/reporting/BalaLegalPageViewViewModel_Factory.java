/*
 * Builds BalaLegalPageViewViewModel objects from four injected dependencies, the last being a
 * BalaLegalDocumentReporter whose own factory sits beside this one. The four providers are stored
 * at construction and resolved only inside get(), which hands their values to newInstance to call
 * the constructor. The view model is registered with Hilt through
 * BalaLegalPageViewViewModel_HiltModules.
 */
package com.sybenia.android.neutron.legal.reporting;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalaLegalPageViewViewModel_Factory implements Factory<BalaLegalPageViewViewModel> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  /**
   * Yields a BalaLegalDocumentReporter, which is passed as the constructor's fourth argument.
   */
  private final Provider<BalaLegalDocumentReporter> pageVIewReportProvider;

  public BalaLegalPageViewViewModel_Factory(Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<BalaLegalDocumentReporter> pageVIewReportProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.pageVIewReportProvider = pageVIewReportProvider;
  }

  @Override
  public BalaLegalPageViewViewModel get() {
    // Every call resolves all four providers left to right and builds a new view model. If a
    // provider throws, construction stops before the constructor runs.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), pageVIewReportProvider.get());
  }

  public static BalaLegalPageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<BalaLegalDocumentReporter> pageVIewReportProvider) {
    return new BalaLegalPageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, pageVIewReportProvider);
  }

  /**
   * Argument order here mirrors the constructor, so reordering the constructor's parameters needs
   * a matching change here and in get().
   */
  public static BalaLegalPageViewViewModel newInstance(ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      BalaLegalDocumentReporter pageVIewReport) {
    return new BalaLegalPageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, pageVIewReport);
  }
}
