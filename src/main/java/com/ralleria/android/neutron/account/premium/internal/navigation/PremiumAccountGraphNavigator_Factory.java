/*
 * Gives Dagger a way to build PremiumAccountGraphNavigator from a NavController supplied by a
 * provider. Each get call asks the provider again and creates a new navigator, and which
 * NavController comes back depends on how that provider is bound.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountGraphNavigator_Factory implements Factory<PremiumAccountGraphNavigator> {
  private final Provider<NavController> navControllerProvider;

  public PremiumAccountGraphNavigator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumAccountGraphNavigator get() {
    return newInstance(navControllerProvider.get());
  }

  public static PremiumAccountGraphNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new PremiumAccountGraphNavigator_Factory(navControllerProvider);
  }

  /**
   * Lets callers that already hold a NavController skip the provider.
   */
  public static PremiumAccountGraphNavigator newInstance(NavController navController) {
    return new PremiumAccountGraphNavigator(navController);
  }
}
