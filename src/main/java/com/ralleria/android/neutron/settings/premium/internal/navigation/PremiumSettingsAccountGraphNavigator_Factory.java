/*
 * Creates PremiumSettingsAccountGraphNavigator objects for Dagger from one NavController provider.
 * Each get call resolves the provider again and hands the controller to newInstance, which only
 * calls the constructor. create builds a factory around the given provider without resolving it.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsAccountGraphNavigator_Factory implements Factory<PremiumSettingsAccountGraphNavigator> {
  private final Provider<NavController> navControllerProvider;

  public PremiumSettingsAccountGraphNavigator_Factory(
      Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumSettingsAccountGraphNavigator get() {
    // The constructor only stores the provider, so the NavController is looked up here, when a
    // navigator is requested, and not when the factory is built.
    return newInstance(navControllerProvider.get());
  }

  public static PremiumSettingsAccountGraphNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new PremiumSettingsAccountGraphNavigator_Factory(navControllerProvider);
  }

  public static PremiumSettingsAccountGraphNavigator newInstance(NavController navController) {
    return new PremiumSettingsAccountGraphNavigator(navController);
  }
}
