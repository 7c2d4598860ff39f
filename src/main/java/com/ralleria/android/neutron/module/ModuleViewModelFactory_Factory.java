/*
 * Builds ModuleViewModelFactory instances for dependency injection from eighteen injected Provider
 * objects, one for each constructor argument. The constructor and create() only store the
 * providers. Nothing is resolved until get() runs, which asks every provider for a value and hands
 * them to newInstance(). newInstance() is the single place that calls the ModuleViewModelFactory
 * constructor, so its argument order defines how the two line up. Because Factory extends
 * javax.inject.Provider, an instance of this class can itself be passed wherever a
 * Provider<ModuleViewModelFactory> is expected.
 */
package com.ralleria.android.neutron.module;

import androidx.recyclerview.widget.RecyclerView.RecycledViewPool;

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionToNavigationModelMapper;
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.reporting.FeaturedCarouselReporter;
import com.sybenia.android.neutron.home.grownups.commons.modules.multiple.SpotlightMultipleReporter;
import com.sybenia.android.neutron.home.grownups.commons.modules.single.SpotlightSingleReporter;
import com.ralleria.android.neutron.commons.NeutronPaginationConfigProvider;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.module.enhanced.featured.EnhancedFeaturedModuleItemAdapterItemFactory;
import com.ralleria.android.neutron.module.enhanced.regular.EnhancedModuleItemAdapterItemFactory;
import com.ralleria.android.neutron.module.enhanced.spotlight.single.SpotlightSingleModuleItemAdapterItemFactory;
import com.ralleria.android.neutron.module.items.ModuleItemFactory;
import com.ralleria.android.neutron.module.strategy.ModuleStrategyFactory;
import com.ralleria.android.neutron.module.strategy.SpotlightModuleSize;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.usecase.GetPromoItemUseCase;
import com.ralleria.android.neutron.modulesapi.reporting.HomeScreenScrollMeasurementDataHandler;
import com.ralleria.android.neutron.moduleui.items.FetchWatchedItemsUseCase;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() call makes a new ModuleViewModelFactory. Whether its dependencies are shared between
 * calls depends on how each stored provider is scoped, not on this class.
 */
public final class ModuleViewModelFactory_Factory implements Factory<ModuleViewModelFactory> {
  /**
   * Providers are kept rather than their values, so building this object never triggers
   * construction of any dependency.
   */
  private final Provider<StaticEndpointRepository> repositoryProvider;

  /**
   * The provided value is itself a NeutronPaginationConfigProvider, and get() passes it on
   * unchanged as the second constructor argument.
   */
  private final Provider<NeutronPaginationConfigProvider> paginationConfigProvider;

  private final Provider<ModuleItemFactory> moduleItemFactoryProvider;

  private final Provider<RecycledViewPool> recycledViewPoolProvider;

  private final Provider<FetchWatchedItemsUseCase> useCaseProvider;

  /**
   * Supplies the ReferenceHolder that wraps the AppConfiguration, not the configuration itself.
   * The holder is what the constructor receives.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<ModuleStrategyFactory> strategyFactoryProvider;

  /**
   * The three adapter item factory providers feed the ninth to eleventh constructor arguments.
   * EnhancedFeaturedModuleItemAdapterItemFactory is the type that
   * EnhancedFeaturedModuleItemAdapterItemFactory_Factory produces.
   */
  private final Provider<EnhancedModuleItemAdapterItemFactory> enhancedModuleItemAdapterItemFactoryProvider;

  private final Provider<EnhancedFeaturedModuleItemAdapterItemFactory> enhancedFeaturedModuleItemAdapterItemFactoryProvider;

  private final Provider<SpotlightSingleModuleItemAdapterItemFactory> spotlightSingleModuleItemAdapterItemFactoryProvider;

  /**
   * The three reporter providers fill the twelfth to fourteenth constructor arguments, in the
   * order featured carousel, spotlight single, spotlight multiple.
   */
  private final Provider<FeaturedCarouselReporter> featuredCarouselReporterProvider;

  private final Provider<SpotlightSingleReporter> spotlightSingleReporterProvider;

  private final Provider<SpotlightMultipleReporter> spotlightMultipleReporterProvider;

  private final Provider<FeaturedCardActionToNavigationModelMapper> featuredCardActionToNavigationModelMapperProvider;

  private final Provider<SpotlightModuleSize> spotlightModuleSizeProvider;

  private final Provider<GetPromoItemUseCase> getPromoItemUseCaseProvider;

  private final Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider;

  /**
   * Only assigns fields; no provider is called and no argument is checked for null here. A null
   * provider shows up only later, as a NullPointerException inside get().
   */
  public ModuleViewModelFactory_Factory(Provider<StaticEndpointRepository> repositoryProvider,
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<ModuleItemFactory> moduleItemFactoryProvider,
      Provider<RecycledViewPool> recycledViewPoolProvider,
      Provider<FetchWatchedItemsUseCase> useCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ModuleStrategyFactory> strategyFactoryProvider,
      Provider<EnhancedModuleItemAdapterItemFactory> enhancedModuleItemAdapterItemFactoryProvider,
      Provider<EnhancedFeaturedModuleItemAdapterItemFactory> enhancedFeaturedModuleItemAdapterItemFactoryProvider,
      Provider<SpotlightSingleModuleItemAdapterItemFactory> spotlightSingleModuleItemAdapterItemFactoryProvider,
      Provider<FeaturedCarouselReporter> featuredCarouselReporterProvider,
      Provider<SpotlightSingleReporter> spotlightSingleReporterProvider,
      Provider<SpotlightMultipleReporter> spotlightMultipleReporterProvider,
      Provider<FeaturedCardActionToNavigationModelMapper> featuredCardActionToNavigationModelMapperProvider,
      Provider<SpotlightModuleSize> spotlightModuleSizeProvider,
      Provider<GetPromoItemUseCase> getPromoItemUseCaseProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.paginationConfigProvider = paginationConfigProvider;
    this.moduleItemFactoryProvider = moduleItemFactoryProvider;
    this.recycledViewPoolProvider = recycledViewPoolProvider;
    this.useCaseProvider = useCaseProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.strategyFactoryProvider = strategyFactoryProvider;
    this.enhancedModuleItemAdapterItemFactoryProvider = enhancedModuleItemAdapterItemFactoryProvider;
    this.enhancedFeaturedModuleItemAdapterItemFactoryProvider = enhancedFeaturedModuleItemAdapterItemFactoryProvider;
    this.spotlightSingleModuleItemAdapterItemFactoryProvider = spotlightSingleModuleItemAdapterItemFactoryProvider;
    this.featuredCarouselReporterProvider = featuredCarouselReporterProvider;
    this.spotlightSingleReporterProvider = spotlightSingleReporterProvider;
    this.spotlightMultipleReporterProvider = spotlightMultipleReporterProvider;
    this.featuredCardActionToNavigationModelMapperProvider = featuredCardActionToNavigationModelMapperProvider;
    this.spotlightModuleSizeProvider = spotlightModuleSizeProvider;
    this.getPromoItemUseCaseProvider = getPromoItemUseCaseProvider;
    this.homeScreenScrollMeasurementDataHandlerProvider = homeScreenScrollMeasurementDataHandlerProvider;
  }

  @Override
  public ModuleViewModelFactory get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // from repository to scroll measurement handler. If one throws, the providers after it are
    // never called and no ModuleViewModelFactory is created.
    return newInstance(repositoryProvider.get(), paginationConfigProvider.get(), moduleItemFactoryProvider.get(), recycledViewPoolProvider.get(), useCaseProvider.get(), appConfigurationProvider.get(), featureFlagValueProvider.get(), strategyFactoryProvider.get(), enhancedModuleItemAdapterItemFactoryProvider.get(), enhancedFeaturedModuleItemAdapterItemFactoryProvider.get(), spotlightSingleModuleItemAdapterItemFactoryProvider.get(), featuredCarouselReporterProvider.get(), spotlightSingleReporterProvider.get(), spotlightMultipleReporterProvider.get(), featuredCardActionToNavigationModelMapperProvider.get(), spotlightModuleSizeProvider.get(), getPromoItemUseCaseProvider.get(), homeScreenScrollMeasurementDataHandlerProvider.get());
  }

  /**
   * Static entry point for wiring code. It forwards the providers in exactly the constructor's
   * order and resolves none of them.
   */
  public static ModuleViewModelFactory_Factory create(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<NeutronPaginationConfigProvider> paginationConfigProvider,
      Provider<ModuleItemFactory> moduleItemFactoryProvider,
      Provider<RecycledViewPool> recycledViewPoolProvider,
      Provider<FetchWatchedItemsUseCase> useCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<ModuleStrategyFactory> strategyFactoryProvider,
      Provider<EnhancedModuleItemAdapterItemFactory> enhancedModuleItemAdapterItemFactoryProvider,
      Provider<EnhancedFeaturedModuleItemAdapterItemFactory> enhancedFeaturedModuleItemAdapterItemFactoryProvider,
      Provider<SpotlightSingleModuleItemAdapterItemFactory> spotlightSingleModuleItemAdapterItemFactoryProvider,
      Provider<FeaturedCarouselReporter> featuredCarouselReporterProvider,
      Provider<SpotlightSingleReporter> spotlightSingleReporterProvider,
      Provider<SpotlightMultipleReporter> spotlightMultipleReporterProvider,
      Provider<FeaturedCardActionToNavigationModelMapper> featuredCardActionToNavigationModelMapperProvider,
      Provider<SpotlightModuleSize> spotlightModuleSizeProvider,
      Provider<GetPromoItemUseCase> getPromoItemUseCaseProvider,
      Provider<HomeScreenScrollMeasurementDataHandler> homeScreenScrollMeasurementDataHandlerProvider) {
    return new ModuleViewModelFactory_Factory(repositoryProvider, paginationConfigProvider, moduleItemFactoryProvider, recycledViewPoolProvider, useCaseProvider, appConfigurationProvider, featureFlagValueProvider, strategyFactoryProvider, enhancedModuleItemAdapterItemFactoryProvider, enhancedFeaturedModuleItemAdapterItemFactoryProvider, spotlightSingleModuleItemAdapterItemFactoryProvider, featuredCarouselReporterProvider, spotlightSingleReporterProvider, spotlightMultipleReporterProvider, featuredCardActionToNavigationModelMapperProvider, spotlightModuleSizeProvider, getPromoItemUseCaseProvider, homeScreenScrollMeasurementDataHandlerProvider);
  }

  /**
   * Lets callers that already hold the eighteen dependency objects build a ModuleViewModelFactory
   * directly, skipping the providers. get() also routes through here, so any change to the
   * ModuleViewModelFactory constructor has to be reflected only in this parameter list and the
   * call below.
   */
  public static ModuleViewModelFactory newInstance(StaticEndpointRepository repository,
      NeutronPaginationConfigProvider paginationConfigProvider,
      ModuleItemFactory moduleItemFactory, RecycledViewPool recycledViewPool,
      FetchWatchedItemsUseCase useCase,
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      FeatureFlagValueProvider featureFlagValueProvider, ModuleStrategyFactory strategyFactory,
      EnhancedModuleItemAdapterItemFactory enhancedModuleItemAdapterItemFactory,
      EnhancedFeaturedModuleItemAdapterItemFactory enhancedFeaturedModuleItemAdapterItemFactory,
      SpotlightSingleModuleItemAdapterItemFactory spotlightSingleModuleItemAdapterItemFactory,
      FeaturedCarouselReporter featuredCarouselReporter,
      SpotlightSingleReporter spotlightSingleReporter,
      SpotlightMultipleReporter spotlightMultipleReporter,
      FeaturedCardActionToNavigationModelMapper featuredCardActionToNavigationModelMapper,
      SpotlightModuleSize spotlightModuleSize, GetPromoItemUseCase getPromoItemUseCase,
      HomeScreenScrollMeasurementDataHandler homeScreenScrollMeasurementDataHandler) {
    return new ModuleViewModelFactory(repository, paginationConfigProvider, moduleItemFactory, recycledViewPool, useCase, appConfigurationHolder, featureFlagValueProvider, strategyFactory, enhancedModuleItemAdapterItemFactory, enhancedFeaturedModuleItemAdapterItemFactory, spotlightSingleModuleItemAdapterItemFactory, featuredCarouselReporter, spotlightSingleReporter, spotlightMultipleReporter, featuredCardActionToNavigationModelMapper, spotlightModuleSize, getPromoItemUseCase, homeScreenScrollMeasurementDataHandler);
  }
}
