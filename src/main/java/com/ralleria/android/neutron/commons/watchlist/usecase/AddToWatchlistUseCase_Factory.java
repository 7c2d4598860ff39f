/*
 * Builds AddToWatchlistUseCase objects for Dagger from a ReferenceHolder of AppConfiguration and a
 * StaticEndpointRepository, each read from its own provider. create() only stores the two
 * providers. Each get() reads both and passes them through newInstance to the use case
 * constructor, so each call gives a new use case.
 */
package com.ralleria.android.neutron.commons.watchlist.usecase;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToWatchlistUseCase_Factory implements Factory<AddToWatchlistUseCase> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<StaticEndpointRepository> repositoryProvider;

  public AddToWatchlistUseCase_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<StaticEndpointRepository> repositoryProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddToWatchlistUseCase get() {
    // The holder object itself is passed, not the AppConfiguration it holds, so the use case gets
    // the reference rather than a value fixed at this moment.
    return newInstance(appConfigurationHolderProvider.get(), repositoryProvider.get());
  }

  public static AddToWatchlistUseCase_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<StaticEndpointRepository> repositoryProvider) {
    return new AddToWatchlistUseCase_Factory(appConfigurationHolderProvider, repositoryProvider);
  }

  public static AddToWatchlistUseCase newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder, StaticEndpointRepository repository) {
    return new AddToWatchlistUseCase(appConfigurationHolder, repository);
  }
}
