/*
 * Creates PremiumSettingsNavigatorImpl objects for Dagger from one NavController provider. get
 * resolves the provider on each call and passes the controller to newInstance, which calls the
 * constructor. create wraps a provider without resolving it, so no NavController is needed until
 * get runs.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.main;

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
    return newInstance(navControllerProvider.get());
  }

  public static PremiumSettingsNavigatorImpl_Factory create(
      Provider<NavController> navControllerProvider) {
    return new PremiumSettingsNavigatorImpl_Factory(navControllerProvider);
  }

  public static PremiumSettingsNavigatorImpl newInstance(NavController navController) {
    return new PremiumSettingsNavigatorImpl(navController);
  }
}
