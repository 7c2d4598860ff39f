/*
 * Makes PremiumSettingsNavigatorImpl objects from one NavController provider, resolving it each
 * time get() is called and forwarding the result to newInstance.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsNavigatorImpl_Factory implements Factory<PremiumSettingsNavigatorImpl> {
  private final Provider<NavController> navControllerProvider;

  public PremiumSettingsNavigatorImpl_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumSettingsNavigatorImpl get() {
    // Nothing is cached, so each call returns a new navigator around whatever NavController the
    // provider supplies then.
    return newInstance(navControllerProvider.get());
  }

  public static PremiumSettingsNavigatorImpl_Factory create(Provider<NavController> navControllerProvider) {
    return new PremiumSettingsNavigatorImpl_Factory(navControllerProvider);
  }

  public static PremiumSettingsNavigatorImpl newInstance(NavController navController) {
    return new PremiumSettingsNavigatorImpl(navController);
  }
}
