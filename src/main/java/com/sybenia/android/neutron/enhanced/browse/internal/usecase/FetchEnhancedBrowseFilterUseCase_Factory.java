/*
 * Dagger factory that builds a FetchEnhancedBrowseFilterUseCase from a StaticEndpointRepository, a
 * FetchScreenNavEntriesUseCase and a ReferenceHolder of AppConfiguration. The providers are stored
 * in the constructor. get() resolves all three in parameter order and passes them to newInstance,
 * which calls the use-case constructor, so each get() creates a new use case.
 */
package com.sybenia.android.neutron.enhanced.browse.internal.usecase;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.model.AppConfiguration;
import com.quadafen.playplex.domain.usecase.FetchScreenNavEntriesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchEnhancedBrowseFilterUseCase_Factory implements Factory<FetchEnhancedBrowseFilterUseCase> {
  private final Provider<StaticEndpointRepository> repositoryProvider;

  private final Provider<FetchScreenNavEntriesUseCase> fetchScreenNavEntriesUseCaseProvider;

  /**
   * The provider yields the holder rather than the AppConfiguration itself, so this factory never
   * reads the configuration and what the holder contains when the use case is built plays no part
   * here.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public FetchEnhancedBrowseFilterUseCase_Factory(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<FetchScreenNavEntriesUseCase> fetchScreenNavEntriesUseCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fetchScreenNavEntriesUseCaseProvider = fetchScreenNavEntriesUseCaseProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public FetchEnhancedBrowseFilterUseCase get() {
    // Resolution happens on every call, so each new use case gets whatever instances the three
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), fetchScreenNavEntriesUseCaseProvider.get(), appConfigurationHolderProvider.get());
  }

  public static FetchEnhancedBrowseFilterUseCase_Factory create(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<FetchScreenNavEntriesUseCase> fetchScreenNavEntriesUseCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new FetchEnhancedBrowseFilterUseCase_Factory(repositoryProvider, fetchScreenNavEntriesUseCaseProvider, appConfigurationHolderProvider);
  }

  public static FetchEnhancedBrowseFilterUseCase newInstance(
      StaticEndpointRepository repository, FetchScreenNavEntriesUseCase fetchScreenNavEntriesUseCase,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    return new FetchEnhancedBrowseFilterUseCase(repository, fetchScreenNavEntriesUseCase, appConfigurationHolder);
  }
}
