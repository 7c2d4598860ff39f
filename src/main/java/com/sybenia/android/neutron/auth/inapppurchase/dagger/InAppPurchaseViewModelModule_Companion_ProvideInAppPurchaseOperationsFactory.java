/*
 * Supplies the in-app purchase operations object, typed for bought subscription details and
 * network errors, by passing an InAppPurchaseOperationsFactory to the companion module's
 * provideInAppPurchaseOperations. The get method resolves that single dependency from its provider
 * and delegates to the static provision method, which checks the result for null. The create
 * method and the static method can be used without going through get.
 */
package com.sybenia.android.neutron.auth.inapppurchase.dagger;

import com.ralleria.android.auth.api.base.model.NetworkErrorModel;
import com.ralleria.android.auth.api.subscription.model.BoughtSubscriptionsDetails;
import com.ralleria.android.auth.inapppurchase.api.InAppPurchaseOperations;
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InAppPurchaseViewModelModule_Companion_ProvideInAppPurchaseOperationsFactory implements Factory<InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel>> {
  private final Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider;

  public InAppPurchaseViewModelModule_Companion_ProvideInAppPurchaseOperationsFactory(
      Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider) {
    this.inAppPurchaseOperationsFactoryProvider = inAppPurchaseOperationsFactoryProvider;
  }

  @Override
  public InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> get() {
    // The operations factory is resolved and the module method runs on every call, so any reuse of
    // instances depends on the provider and the module.
    return provideInAppPurchaseOperations(inAppPurchaseOperationsFactoryProvider.get());
  }

  public static InAppPurchaseViewModelModule_Companion_ProvideInAppPurchaseOperationsFactory create(
      Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider) {
    return new InAppPurchaseViewModelModule_Companion_ProvideInAppPurchaseOperationsFactory(inAppPurchaseOperationsFactoryProvider);
  }

  public static InAppPurchaseOperations<BoughtSubscriptionsDetails, NetworkErrorModel> provideInAppPurchaseOperations(
      InAppPurchaseOperationsFactory inAppPurchaseOperationsFactory) {
    // If the module returns null, this fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InAppPurchaseViewModelModule.Companion.provideInAppPurchaseOperations(inAppPurchaseOperationsFactory));
  }
}
