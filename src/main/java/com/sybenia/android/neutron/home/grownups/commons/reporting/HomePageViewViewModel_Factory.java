/*
 * Creates HomePageViewViewModel objects for the injector from five dependencies: application
 * lifecycle, page-view lifecycle detector, page-view reporter, screen A/B-test use case and a
 * ReferenceHolder of the app configuration. The providers are captured once at construction and
 * read only when get() runs, so creating the factory resolves nothing. get() resolves all five in
 * constructor order and forwards them to newInstance, the single place the constructor is called.
 */
package com.sybenia.android.neutron.home.grownups.commons.reporting;

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector;
import com.sybenia.shared.core.arch.ApplicationLifecycle;
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.AppConfiguration;
import com.quadafen.playplex.domain.usecase.GetScreenAbTestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePageViewViewModel_Factory implements Factory<HomePageViewViewModel> {
  private final Provider<ApplicationLifecycle> applicationLifecycleProvider;

  private final Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider;

  private final Provider<PageViewReporter> pageViewReporterProvider;

  private final Provider<GetScreenAbTestUseCase> getScreenAbTestUseCaseProvider;

  /**
   * Supplies the holder object itself rather than an AppConfiguration, so the view model receives
   * the ReferenceHolder wrapper and not an unwrapped configuration value.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public HomePageViewViewModel_Factory(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<GetScreenAbTestUseCase> getScreenAbTestUseCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.applicationLifecycleProvider = applicationLifecycleProvider;
    this.pageViewLifecycleDetectorProvider = pageViewLifecycleDetectorProvider;
    this.pageViewReporterProvider = pageViewReporterProvider;
    this.getScreenAbTestUseCaseProvider = getScreenAbTestUseCaseProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public HomePageViewViewModel get() {
    // Each call makes five provider lookups, in parameter order. No view model is cached, so two
    // calls give two separate instances.
    return newInstance(applicationLifecycleProvider.get(), pageViewLifecycleDetectorProvider.get(), pageViewReporterProvider.get(), getScreenAbTestUseCaseProvider.get(), appConfigurationHolderProvider.get());
  }

  /**
   * Static equivalent of the constructor, wrapping the same five providers in the same order.
   */
  public static HomePageViewViewModel_Factory create(
      Provider<ApplicationLifecycle> applicationLifecycleProvider,
      Provider<PageViewLifecycleDetector> pageViewLifecycleDetectorProvider,
      Provider<PageViewReporter> pageViewReporterProvider,
      Provider<GetScreenAbTestUseCase> getScreenAbTestUseCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new HomePageViewViewModel_Factory(applicationLifecycleProvider, pageViewLifecycleDetectorProvider, pageViewReporterProvider, getScreenAbTestUseCaseProvider, appConfigurationHolderProvider);
  }

  /**
   * Lets callers build the view model directly with already resolved dependencies. The argument
   * order must match the constructor's.
   */
  public static HomePageViewViewModel newInstance(ApplicationLifecycle applicationLifecycle,
      PageViewLifecycleDetector pageViewLifecycleDetector, PageViewReporter pageViewReporter,
      GetScreenAbTestUseCase getScreenAbTestUseCase,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new HomePageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter, getScreenAbTestUseCase, appConfigurationHolder);
  }
}
