/*
 * Builds PremiumAccountResetPasswordNavigationController for Dagger from a Fragment and a
 * NavController, each taken from its own provider. The two providers are held as final fields and
 * are resolved only when get runs, never in the constructor. Each get therefore yields a
 * controller built from whatever the providers return at that moment.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountResetPasswordNavigationController_Factory implements Factory<PremiumAccountResetPasswordNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  public PremiumAccountResetPasswordNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumAccountResetPasswordNavigationController get() {
    // The fragment is resolved before the nav controller, following the constructor's parameter
    // order.
    return newInstance(fragmentProvider.get(), navControllerProvider.get());
  }

  public static PremiumAccountResetPasswordNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<NavController> navControllerProvider) {
    return new PremiumAccountResetPasswordNavigationController_Factory(fragmentProvider, navControllerProvider);
  }

  public static PremiumAccountResetPasswordNavigationController newInstance(
      Fragment fragment, NavController navController) {
    return new PremiumAccountResetPasswordNavigationController(fragment, navController);
  }
}
