/*
 * Produces FetchScreenModulesUseCase objects from four providers: an endpoint repository, a holder
 * of the app configuration, an A/B test facade and a UI config. The constructor only keeps the
 * providers. get resolves all four on each call and passes them to newInstance, which feeds them
 * to the use case constructor in that order.
 */
package com.ralleria.android.neutron.domain.usecases;

import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade;
import com.quadafen.playplex.domain.StaticEndpointRepository;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FetchScreenModulesUseCase_Factory implements Factory<FetchScreenModulesUseCase> {
  private final Provider<StaticEndpointRepository> repositoryProvider;

  /**
   * Provides a ReferenceHolder wrapping AppConfiguration rather than the configuration itself; the
   * holder object, not a value read from it, is what reaches the use case.
   */
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<ActiveAbTestFacade> activeAbTestFacadeProvider;

  private final Provider<FlavorUiConfig> uiConfigProvider;

  public FetchScreenModulesUseCase_Factory(Provider<StaticEndpointRepository> repositoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<ActiveAbTestFacade> activeAbTestFacadeProvider,
      Provider<FlavorUiConfig> uiConfigProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.activeAbTestFacadeProvider = activeAbTestFacadeProvider;
    this.uiConfigProvider = uiConfigProvider;
  }

  @Override
  public FetchScreenModulesUseCase get() {
    // Every call resolves the four providers in field order and builds a separate use case;
    // nothing is cached in this factory.
    return newInstance(repositoryProvider.get(), appConfigurationHolderProvider.get(), activeAbTestFacadeProvider.get(), uiConfigProvider.get());
  }

  public static FetchScreenModulesUseCase_Factory create(
      Provider<StaticEndpointRepository> repositoryProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<ActiveAbTestFacade> activeAbTestFacadeProvider,
      Provider<FlavorUiConfig> uiConfigProvider) {
    return new FetchScreenModulesUseCase_Factory(repositoryProvider, appConfigurationHolderProvider, activeAbTestFacadeProvider, uiConfigProvider);
  }

  public static FetchScreenModulesUseCase newInstance(StaticEndpointRepository repository,
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      ActiveAbTestFacade activeAbTestFacade, FlavorUiConfig uiConfig) {
    // Lets callers with resolved values build the use case directly, bypassing the providers.
    return new FetchScreenModulesUseCase(repository, appConfigurationHolder, activeAbTestFacade, uiConfig);
  }
}
