/*
 * Supplies a PremiumAuthFlowController to Dagger. On each get it pulls a PremiumAuthNavigator and
 * a PremiumAuthResultCallback from their providers and hands both to
 * AccountPremiumActivityModule.Companion.bindPremiumAuthFlowController. The static
 * bindPremiumAuthFlowController makes the same module call for direct use.
 * checkNotNullFromProvides throws instead of returning null, so a null module result surfaces
 * where the dependency is requested.
 */
package com.ralleria.android.neutron.account.premium.integrationapi;

import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthNavigator;
import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;
import com.ralleria.android.neutron.modulesapi.account.premium.PremiumAuthFlowController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPremiumActivityModule_Companion_BindPremiumAuthFlowControllerFactory implements Factory<PremiumAuthFlowController> {
  private final Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider;

  private final Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider;

  public AccountPremiumActivityModule_Companion_BindPremiumAuthFlowControllerFactory(
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    this.premiumAuthNavigatorProvider = premiumAuthNavigatorProvider;
    this.premiumAuthResultCallbackProvider = premiumAuthResultCallbackProvider;
  }

  @Override
  public PremiumAuthFlowController get() {
    // Nothing is cached: each get calls both providers and the module method again.
    return bindPremiumAuthFlowController(premiumAuthNavigatorProvider.get(), premiumAuthResultCallbackProvider.get());
  }

  public static AccountPremiumActivityModule_Companion_BindPremiumAuthFlowControllerFactory create(
      Provider<PremiumAuthNavigator> premiumAuthNavigatorProvider,
      Provider<PremiumAuthResultCallback> premiumAuthResultCallbackProvider) {
    return new AccountPremiumActivityModule_Companion_BindPremiumAuthFlowControllerFactory(premiumAuthNavigatorProvider, premiumAuthResultCallbackProvider);
  }

  public static PremiumAuthFlowController bindPremiumAuthFlowController(
      PremiumAuthNavigator premiumAuthNavigator,
      PremiumAuthResultCallback premiumAuthResultCallback) {
    // Only the module's result is null-checked. The two arguments reach the module as the
    // providers returned them.
    return Preconditions.checkNotNullFromProvides(AccountPremiumActivityModule.Companion.bindPremiumAuthFlowController(premiumAuthNavigator, premiumAuthResultCallback));
  }
}
