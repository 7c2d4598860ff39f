/*
 * Supplies a PremiumAuthFlowController to Dagger through
 * AccountPremiumFragmentModule.Companion.bindPremiumAuthFlowController. On each get it takes a
 * fresh PremiumAuthNavigator and PremiumAuthResultCallback from their providers. The static
 * bindPremiumAuthFlowController makes the same call for direct use. checkNotNullFromProvides
 * throws rather than return a null controller.
 */
package com.ralleria.android.neutron.account.premium.integrationapi;

import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthNavigator;
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPremiumFragmentModule_Companion_BindPremiumAuthFlowControllerFactory implements Factory<PremiumAuthFlowController> {
  private final Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider;

  private final Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider;

  public AccountPremiumFragmentModule_Companion_BindPremiumAuthFlowControllerFactory(
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    this.premiumAuthNavigatorProvider = premiumAuthNavigatorProvider;
    this.premiumAuthResultCallbackProvider = premiumAuthResultCallbackProvider;
  }

  @Override
  public PremiumAuthFlowController get() {
    // Providers are read on every call. This factory keeps no instance between calls.
    return bindPremiumAuthFlowController(premiumAuthNavigatorProvider.get(), premiumAuthResultCallbackProvider.get());
  }

  public static AccountPremiumFragmentModule_Companion_BindPremiumAuthFlowControllerFactory create(
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    return new AccountPremiumFragmentModule_Companion_BindPremiumAuthFlowControllerFactory(premiumAuthNavigatorProvider, premiumAuthResultCallbackProvider);
  }

  public static PremiumAuthFlowController bindPremiumAuthFlowController(
      PremiumAuthNavigator premiumAuthNavigator,
      PremiumAuthResultCallback premiumAuthResultCallback) {
    // Only the module's return value is checked for null, not the arguments passed to it.
    return Preconditions.checkNotNullFromProvides(AccountPremiumFragmentModule.Companion.bindPremiumAuthFlowController(premiumAuthNavigator, premiumAuthResultCallback));
  }
}
