/*
 * Assembles GetWinbackSubscriptionScreenDataUseCaseImpl from four collaborators: the in-app
 * purchase operations factory, the subscription details use case factory, the account title use
 * case and the winback screen use case. Each one is held as a provider and resolved in get, which
 * then calls newInstance. Every call therefore builds a new use case object from freshly resolved
 * dependencies. Create and newInstance offer the same construction without an existing factory
 * instance.
 */
package com.sybenia.android.neutron.auth.inapppurchase.usecase.winback;

import com.ralleria.android.neutron.auth.usecase.purchase.GetSubscriptionsDetailsUseCaseFactory;
import com.ralleria.android.neutron.auth.usecase.purchase.InAppPurchaseOperationsFactory;
import com.ralleria.android.neutron.auth.usecase.winback.GetAccountTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetWinbackSubscriptionScreenDataUseCaseImpl_Factory implements Factory<GetWinbackSubscriptionScreenDataUseCaseImpl> {
  private final Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider;

  private final Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider;

  private final Provider<GetAccountTitleUseCase> getAccountTitleUseCaseProvider;

  /**
   * GetScreenForWinbackUseCase_Factory in this package is a dagger Factory of this type, and since
   * a Factory is a Provider, it can fill this slot.
   */
  private final Provider<GetScreenForWinbackUseCase> getScreenForWinbackUseCaseProvider;

  public GetWinbackSubscriptionScreenDataUseCaseImpl_Factory(
      Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<GetAccountTitleUseCase> getAccountTitleUseCaseProvider,
      Provider<GetScreenForWinbackUseCase> getScreenForWinbackUseCaseProvider) {
    this.inAppPurchaseOperationsFactoryProvider = inAppPurchaseOperationsFactoryProvider;
    this.getSubscriptionsDetailsUseCaseFactoryProvider = getSubscriptionsDetailsUseCaseFactoryProvider;
    this.getAccountTitleUseCaseProvider = getAccountTitleUseCaseProvider;
    this.getScreenForWinbackUseCaseProvider = getScreenForWinbackUseCaseProvider;
  }

  @Override
  public GetWinbackSubscriptionScreenDataUseCaseImpl get() {
    // The four providers are resolved left to right, in constructor parameter order. If any
    // resolution throws, no use case is built and the exception propagates from get.
    return newInstance(inAppPurchaseOperationsFactoryProvider.get(), getSubscriptionsDetailsUseCaseFactoryProvider.get(), getAccountTitleUseCaseProvider.get(), getScreenForWinbackUseCaseProvider.get());
  }

  public static GetWinbackSubscriptionScreenDataUseCaseImpl_Factory create(
      Provider<InAppPurchaseOperationsFactory> inAppPurchaseOperationsFactoryProvider,
      Provider<GetSubscriptionsDetailsUseCaseFactory> getSubscriptionsDetailsUseCaseFactoryProvider,
      Provider<GetAccountTitleUseCase> getAccountTitleUseCaseProvider,
      Provider<GetScreenForWinbackUseCase> getScreenForWinbackUseCaseProvider) {
    return new GetWinbackSubscriptionScreenDataUseCaseImpl_Factory(inAppPurchaseOperationsFactoryProvider, getSubscriptionsDetailsUseCaseFactoryProvider, getAccountTitleUseCaseProvider, getScreenForWinbackUseCaseProvider);
  }

  /**
   * This static entry skips providers entirely, for callers or tests that already hold all four
   * dependencies. It applies no null checks to them.
   */
  public static GetWinbackSubscriptionScreenDataUseCaseImpl newInstance(
      InAppPurchaseOperationsFactory inAppPurchaseOperationsFactory,
      GetSubscriptionsDetailsUseCaseFactory getSubscriptionsDetailsUseCaseFactory,
      GetAccountTitleUseCase getAccountTitleUseCase, GetScreenForWinbackUseCase getScreenForWinbackUseCase) {
    return new GetWinbackSubscriptionScreenDataUseCaseImpl(inAppPurchaseOperationsFactory, getSubscriptionsDetailsUseCaseFactory, getAccountTitleUseCase, getScreenForWinbackUseCase);
  }
}
