/*
 * Constructs GetSubscriptionsDetailsUseCaseFactoryImpl directly through its constructor. The app
 * configuration holder it needs is taken from a provider.
 */
package com.sybenia.android.neutron.auth.inapppurchase.usecase.purchase;

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSubscriptionsDetailsUseCaseFactoryImpl_Factory implements Factory<GetSubscriptionsDetailsUseCaseFactoryImpl> {
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  public GetSubscriptionsDetailsUseCaseFactoryImpl_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
  }

  @Override
  public GetSubscriptionsDetailsUseCaseFactoryImpl get() {
    // Each get call creates a new GetSubscriptionsDetailsUseCaseFactoryImpl from a holder resolved
    // at that moment. The holder object is passed in, not a configuration value read from it.
    return newInstance(appConfigurationHolderProvider.get());
  }

  public static GetSubscriptionsDetailsUseCaseFactoryImpl_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider) {
    return new GetSubscriptionsDetailsUseCaseFactoryImpl_Factory(appConfigurationHolderProvider);
  }

  public static GetSubscriptionsDetailsUseCaseFactoryImpl newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder) {
    // No null check is made here, unlike the module-backed factories, because a constructor call
    // cannot return null.
    return new GetSubscriptionsDetailsUseCaseFactoryImpl(appConfigurationHolder);
  }
}
