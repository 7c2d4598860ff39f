/*
 * Builds ManageSubscriptionAvailableUseCaseImpl from an auth check use case and the app
 * configuration holder, both resolved from providers when get runs. The static create method wraps
 * the two providers. The newInstance method calls the constructor directly, for callers that
 * already hold both dependencies.
 */
package com.sybenia.android.neutron.auth.inapppurchase.usecase.subscription;

import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageSubscriptionAvailableUseCaseImpl_Factory implements Factory<ManageSubscriptionAvailableUseCaseImpl> {
  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public ManageSubscriptionAvailableUseCaseImpl_Factory(
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public ManageSubscriptionAvailableUseCaseImpl get() {
    // The auth check is resolved first, then the configuration holder, matching the constructor's
    // parameter order. Every call returns a new use case instance.
    return newInstance(authCheckUseCaseProvider.get(), appConfigurationHolderProvider.get());
  }

  public static ManageSubscriptionAvailableUseCaseImpl_Factory create(
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new ManageSubscriptionAvailableUseCaseImpl_Factory(authCheckUseCaseProvider, appConfigurationHolderProvider);
  }

  public static ManageSubscriptionAvailableUseCaseImpl newInstance(AuthCheckUseCase authCheckUseCase,
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // The arguments are passed in the constructor's parameter order, so they must be reordered
    // here if that constructor changes.
    return new ManageSubscriptionAvailableUseCaseImpl(authCheckUseCase, appConfigurationHolder);
  }
}
