/*
 * Creates GetScreenForWinbackUseCase from the app configuration holder and a
 * StaticEndpointRepository. Both providers are resolved on each get call and passed to the
 * constructor through newInstance.
 */
package com.sybenia.android.neutron.auth.inapppurchase.usecase.winback;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetScreenForWinbackUseCase_Factory implements Factory<GetScreenForWinbackUseCase> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  /**
   * The repository is kept as a provider so that it is looked up only when get runs, not when this
   * factory is built.
   */
  private final Provider<StaticEndpointRepository> repositoryProvider;

  public GetScreenForWinbackUseCase_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<StaticEndpointRepository> repositoryProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetScreenForWinbackUseCase get() {
    // A new use case instance is returned on every call. Whether the holder or repository is
    // shared depends on their providers.
    return newInstance(appConfigurationHolderProvider.get(), repositoryProvider.get());
  }

  public static GetScreenForWinbackUseCase_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<StaticEndpointRepository> repositoryProvider) {
    return new GetScreenForWinbackUseCase_Factory(appConfigurationHolderProvider, repositoryProvider);
  }

  public static GetScreenForWinbackUseCase newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder, StaticEndpointRepository repository) {
    return new GetScreenForWinbackUseCase(appConfigurationHolder, repository);
  }
}
