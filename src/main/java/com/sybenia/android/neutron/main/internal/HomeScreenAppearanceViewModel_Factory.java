/*
 * Builds HomeScreenAppearanceViewModel for Dagger. On each call, get pulls one AuthRoadblockConfig
 * and one GetBalaScreenStatusUseCase from the stored providers and passes them to newInstance,
 * which calls the constructor. create only wraps the providers, so each get yields a new view
 * model, and whether its dependencies are shared depends on the providers supplied.
 */
package com.sybenia.android.neutron.main.internal;

import com.ralleria.android.neutron.modulesapi.auth.usecase.AuthRoadblockConfig;
import com.ralleria.android.neutron.modulesapi.bala.GetBalaScreenStatusUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeScreenAppearanceViewModel_Factory implements Factory<HomeScreenAppearanceViewModel> {
  private final Provider<AuthRoadblockConfig> roadblockConfigProvider;

  private final Provider<GetBalaScreenStatusUseCase> getBalaScreenStatusUseCaseProvider;

  public HomeScreenAppearanceViewModel_Factory(Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<GetBalaScreenStatusUseCase> getBalaScreenStatusUseCaseProvider) {
    this.roadblockConfigProvider = roadblockConfigProvider;
    this.getBalaScreenStatusUseCaseProvider = getBalaScreenStatusUseCaseProvider;
  }

  @Override
  public HomeScreenAppearanceViewModel get() {
    // Providers are resolved here rather than in the constructor, so dependencies are fetched
    // lazily, once per created instance.
    return newInstance(roadblockConfigProvider.get(), getBalaScreenStatusUseCaseProvider.get());
  }

  public static HomeScreenAppearanceViewModel_Factory create(
      Provider<AuthRoadblockConfig> roadblockConfigProvider,
      Provider<GetBalaScreenStatusUseCase> getBalaScreenStatusUseCaseProvider) {
    return new HomeScreenAppearanceViewModel_Factory(roadblockConfigProvider, getBalaScreenStatusUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without going through
   * providers.
   */
  public static HomeScreenAppearanceViewModel newInstance(AuthRoadblockConfig roadblockConfig,
      GetBalaScreenStatusUseCase getBalaScreenStatusUseCase) {
    return new HomeScreenAppearanceViewModel(roadblockConfig, getBalaScreenStatusUseCase);
  }
}
