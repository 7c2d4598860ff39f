/*
 * Creates PremiumSettingsAccountNavigator objects, the navigator that
 * PremiumSettingsAccountNavigationController_Factory passes into its controller, from a single
 * NavController provider resolved on each get().
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsAccountNavigator_Factory implements Factory<PremiumSettingsAccountNavigator> {
  private final Provider<NavController> navControllerProvider;

  public PremiumSettingsAccountNavigator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumSettingsAccountNavigator get() {
    // No caching: each call wraps the NavController the provider returns at that moment in a new
    // navigator.
    return newInstance(navControllerProvider.get());
  }

  public static PremiumSettingsAccountNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new PremiumSettingsAccountNavigator_Factory(navControllerProvider);
  }

  public static PremiumSettingsAccountNavigator newInstance(NavController navController) {
    return new PremiumSettingsAccountNavigator(navController);
  }
}
