/*
 * Builds a BindableHomeViewModel from eight dependencies, each held as a provider. get() asks
 * every provider for a value in the constructor's parameter order and passes them to newInstance,
 * which calls the constructor. create() and the public constructor only store the providers. A new
 * view model is constructed on every get(), while whether its dependencies are new or shared
 * depends on each provider.
 */
package com.ralleria.android.neutron.home;

import com.ralleria.android.neutron.home.reporting.HomeItemSelectReporter;
import com.ralleria.android.neutron.home.reporting.ModulesReporter;
import com.ralleria.android.neutron.home.reporting.SeeAllClickReporter;
import com.ralleria.android.neutron.module.ModuleViewModelFactory;
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableHomeViewModel_Factory implements Factory<BindableHomeViewModel> {
  private final Provider<HomeItemSelectReporter> reporterProvider;

  private final Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider;

  private final Provider<SeeAllClickReporter> seeAllClickReporterProvider;

  private final Provider<ModulesReporter> modulesReporterProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider;

  private final Provider<ModuleStrategyFactory> moduleStrategyFactoryProvider;

  private final Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider;

  /**
   * The providers are only stored here; none is called until get().
   */
  public BindableHomeViewModel_Factory(Provider<HomeItemSelectReporter> reporterProvider,
      Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider,
      Provider<SeeAllClickReporter> seeAllClickReporterProvider,
      Provider<ModulesReporter> modulesReporterProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider,
      Provider<ModuleStrategyFactory> moduleStrategyFactoryProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider) {
    this.reporterProvider = reporterProvider;
    this.navigationModelMapperProvider = navigationModelMapperProvider;
    this.seeAllClickReporterProvider = seeAllClickReporterProvider;
    this.modulesReporterProvider = modulesReporterProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.moduleViewModelFactoryProvider = moduleViewModelFactoryProvider;
    this.moduleStrategyFactoryProvider = moduleStrategyFactoryProvider;
    this.homeScreenScrollMeasurementDataHandlerProvider = homeScreenScrollMeasurementDataHandlerProvider;
  }

  /**
   * Resolves all eight providers on each call, left to right, before constructing; if any provider
   * throws, no view model is built.
   */
  @Override
  public BindableHomeViewModel get() {
    return newInstance(reporterProvider.get(), navigationModelMapperProvider.get(), seeAllClickReporterProvider.get(), modulesReporterProvider.get(), getScreenModulesUseCaseProvider.get(), moduleViewModelFactoryProvider.get(), moduleStrategyFactoryProvider.get(), homeScreenScrollMeasurementDataHandlerProvider.get());
  }

  /**
   * Same as the constructor, reached through a static method.
   */
  public static BindableHomeViewModel_Factory create(
      Provider<HomeItemSelectReporter> reporterProvider,
      Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider,
      Provider<SeeAllClickReporter> seeAllClickReporterProvider,
      Provider<ModulesReporter> modulesReporterProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider,
      Provider<ModuleStrategyFactory> moduleStrategyFactoryProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider) {
    return new BindableHomeViewModel_Factory(reporterProvider, navigationModelMapperProvider, seeAllClickReporterProvider, modulesReporterProvider, getScreenModulesUseCaseProvider, moduleViewModelFactoryProvider, moduleStrategyFactoryProvider, homeScreenScrollMeasurementDataHandlerProvider);
  }

  /**
   * Constructs directly from ready values with no providers involved; the argument order mirrors
   * the BindableHomeViewModel constructor.
   */
  public static BindableHomeViewModel newInstance(HomeItemSelectReporter reporter,
      ContentItemNavigationModelMapper navigationModelMapper,
      SeeAllClickReporter seeAllClickReporter, ModulesReporter modulesReporter,
      GetScreenModulesUseCase getScreenModulesUseCase,
      ModuleViewModelFactory moduleViewModelFactory, ModuleStrategyFactory moduleStrategyFactory,
      HomeScreenScrollMeasurementDataHandler homeScreenScrollMeasurementDataHandler) {
    return new BindableHomeViewModel(reporter, navigationModelMapper, seeAllClickReporter, modulesReporter, getScreenModulesUseCase, moduleViewModelFactory, moduleStrategyFactory, homeScreenScrollMeasurementDataHandler);
  }
}
