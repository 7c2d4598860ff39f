/*
 * Creates the StoreClient by calling provideStoreClient on a StoreConfigModule instance held by
 * the factory. The Application it passes in comes from a provider.
 */
package com.sybenia.android.neutron.auth.inapppurchase.store.config;

import android.app.Application;

import com.ralleria.android.auth.inapppurchase.api.StoreClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreConfigModule_ProvideStoreClientFactory implements Factory<StoreClient> {
  /**
   * Provision needs this module object itself, unlike the companion-based factories, so it is
   * fixed at construction and used by every get call.
   */
  private final StoreConfigModule module;

  private final Provider<Application> applicationProvider;

  public StoreConfigModule_ProvideStoreClientFactory(StoreConfigModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public StoreClient get() {
    return provideStoreClient(module, applicationProvider.get());
  }

  public static StoreConfigModule_ProvideStoreClientFactory create(StoreConfigModule module,
      Provider<Application> applicationProvider) {
    return new StoreConfigModule_ProvideStoreClientFactory(module, applicationProvider);
  }

  public static StoreClient provideStoreClient(StoreConfigModule instance,
      Application application) {
    // A null result from the module makes this throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreClient(application));
  }
}
