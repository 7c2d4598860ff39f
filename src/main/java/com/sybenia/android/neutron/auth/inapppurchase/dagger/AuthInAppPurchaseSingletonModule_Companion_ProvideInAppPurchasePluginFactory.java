/*
 * Builds the in-app purchase plugin for the dependency graph by handing dependencies to the
 * companion module's provideInAppPurchasePlugin method. On the get path, the auth suite and store
 * settings are read from their providers. The store client stays wrapped in its provider and
 * reaches the module method unresolved. The static create and provideInAppPurchasePlugin methods
 * let other code build the factory, or run the provision directly, without an instance.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger;

import com.ralleria.android.auth.api.AuthSuite;
import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchasePlugin;
import com.ralleria.android.auth.inapppurchase.api.StoreClient;
import com.ralleria.android.auth.inapppurchase.api.StoreClientSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthInAppPurchaseSingletonModule_Companion_ProvideInAppPurchasePluginFactory implements Factory<InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel>> {
  /**
   * Each dependency is held as a provider and resolved only inside get, so building this factory
   * creates none of them.
   */
  private final Provider<AuthSuite> authSuiteProvider;

  private final Provider<StoreClient> storeClientProvider;

  private final Provider<StoreClientSettings> storeClientSettingsProvider;

  public AuthInAppPurchaseSingletonModule_Companion_ProvideInAppPurchasePluginFactory(
      Provider<AuthSuite> authSuiteProvider, Provider<StoreClient> storeClientProvider,
      Provider<StoreClientSettings> storeClientSettingsProvider) {
    this.authSuiteProvider = authSuiteProvider;
    this.storeClientProvider = storeClientProvider;
    this.storeClientSettingsProvider = storeClientSettingsProvider;
  }

  @Override
  public InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel> get() {
    // Each call resolves the auth suite and settings again and runs the module method again, with
    // no caching here. The store client provider is passed as is, so no StoreClient is created
    // here; creating one is left to the module code that receives the provider.
    return provideInAppPurchasePlugin(authSuiteProvider.get(), storeClientProvider, storeClientSettingsProvider.get());
  }

  public static AuthInAppPurchaseSingletonModule_Companion_ProvideInAppPurchasePluginFactory create(
      Provider<AuthSuite> authSuiteProvider, Provider<StoreClient> storeClientProvider,
      Provider<StoreClientSettings> storeClientSettingsProvider) {
    return new AuthInAppPurchaseSingletonModule_Companion_ProvideInAppPurchasePluginFactory(authSuiteProvider, storeClientProvider, storeClientSettingsProvider);
  }

  public static InAppPurchasePlugin<BoughtSubscriptionsDetails, NetworkErrorModel> provideInAppPurchasePlugin(
      AuthSuite authSuite, Provider<StoreClient> storeClient, StoreClientSettings storeSettings) {
    // If the module method returns null, this throws a NullPointerException instead of letting
    // null into the graph.
    return Preconditions.checkNotNullFromProvides(AuthInAppPurchaseSingletonModule.Companion.provideInAppPurchasePlugin(authSuite, storeClient, storeSettings));
  }
}
