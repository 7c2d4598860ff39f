/*
 * Creates SeeAllViewModel objects for Dagger from four providers. get() fetches one value from
 * each provider and hands them, in constructor order, to newInstance, which calls the constructor.
 * create and the constructor only store the providers.
 */
package com.ralleria.android.neutron.seeall;

import com.ralleria.android.neutron.module.ModuleViewModelFactory;
import com.ralleria.android.neutron.navigation.ContentItemNavigationModelMapper;
import com.ralleria.android.neutron.seeall.reporting.SeeAllItemReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllViewModel_Factory implements Factory<SeeAllViewModel> {
  private final Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider;

  private final Provider<com.quadafen.playplex.domain.model.Module> moduleProvider;

  private final Provider<SeeAllItemReporter> reporterProvider;

  private final Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider;

  public SeeAllViewModel_Factory(
      Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider,
      Provider<com.quadafen.playplex.domain.model.Module> moduleProvider,
      Provider<SeeAllItemReporter> reporterProvider,
      Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider) {
    this.moduleViewModelFactoryProvider = moduleViewModelFactoryProvider;
    this.moduleProvider = moduleProvider;
    this.reporterProvider = reporterProvider;
    this.navigationModelMapperProvider = navigationModelMapperProvider;
  }

  @Override
  public SeeAllViewModel get() {
    // Every call fetches fresh provider values and builds a new SeeAllViewModel. Nothing is cached
    // here, so any reuse of the view model has to come from whoever holds the result.
    return newInstance(moduleViewModelFactoryProvider.get(), moduleProvider.get(), reporterProvider.get(), navigationModelMapperProvider.get());
  }

  public static SeeAllViewModel_Factory create(
      Provider<ModuleViewModelFactory> moduleViewModelFactoryProvider,
      Provider<com.quadafen.playplex.domain.model.Module> moduleProvider,
      Provider<SeeAllItemReporter> reporterProvider,
      Provider<ContentItemNavigationModelMapper> navigationModelMapperProvider) {
    return new SeeAllViewModel_Factory(moduleViewModelFactoryProvider, moduleProvider, reporterProvider, navigationModelMapperProvider);
  }

  /**
   * Builds the view model directly from ready values. The argument order must stay in step with
   * the SeeAllViewModel constructor, because the factory, module, reporter and mapper are passed
   * by position.
   */
  public static SeeAllViewModel newInstance(ModuleViewModelFactory moduleViewModelFactory,
      com.quadafen.playplex.domain.model.Module module, SeeAllItemReporter reporter,
      ContentItemNavigationModelMapper navigationModelMapper) {
    return new SeeAllViewModel(moduleViewModelFactory, module, reporter, navigationModelMapper);
  }
}
