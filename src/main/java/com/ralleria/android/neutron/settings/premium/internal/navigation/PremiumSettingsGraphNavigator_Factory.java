/*
 * Creates PremiumSettingsGraphNavigator objects for Dagger from one NavController provider. get
 * resolves the provider on each call and passes the controller to newInstance, which calls the
 * constructor. create wraps a provider without resolving it.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsGraphNavigator_Factory implements Factory<PremiumSettingsGraphNavigator> {
  private final Provider<NavController> navControllerProvider;

  public PremiumSettingsGraphNavigator_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumSettingsGraphNavigator get() {
    return newInstance(navControllerProvider.get());
  }

  public static PremiumSettingsGraphNavigator_Factory create(
      Provider<NavController> navControllerProvider) {
    return new PremiumSettingsGraphNavigator_Factory(navControllerProvider);
  }

  /**
   * Being static, this lets a caller with an already resolved NavController build the navigator
   * without going through a provider.
   */
  public static PremiumSettingsGraphNavigator newInstance(NavController navController) {
    return new PremiumSettingsGraphNavigator(navController);
  }
}
