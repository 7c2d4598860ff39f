/*
 * Supplies PremiumAccountSignUpGraphNavigator to Dagger, built from a NavController taken from a
 * provider at the time get is called. It has the same shape as the premium account graph navigator
 * factory and differs only in the navigator type it creates.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpGraphNavigator_Factory implements Factory<PremiumAccountSignUpGraphNavigator> {
  private final Provider<NavController> navControllerProvider;

  public PremiumAccountSignUpGraphNavigator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumAccountSignUpGraphNavigator get() {
    return newInstance(navControllerProvider.get());
  }

  public static PremiumAccountSignUpGraphNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new PremiumAccountSignUpGraphNavigator_Factory(navControllerProvider);
  }

  /**
   * Creates the navigator from a NavController the caller already holds.
   */
  public static PremiumAccountSignUpGraphNavigator newInstance(NavController navController) {
    return new PremiumAccountSignUpGraphNavigator(navController);
  }
}
