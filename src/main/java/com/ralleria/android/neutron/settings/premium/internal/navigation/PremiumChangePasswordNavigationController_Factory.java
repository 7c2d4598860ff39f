/*
 * Produces PremiumChangePasswordNavigationController objects: the two providers given to the
 * constructor or to create are kept as final fields and only resolved when get() runs, which then
 * delegates construction to newInstance.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumChangePasswordNavigationController_Factory implements Factory<PremiumChangePasswordNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  public PremiumChangePasswordNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumChangePasswordNavigationController get() {
    // A fresh controller per call; this class keeps no reference to what it built.
    return newInstance(fragmentProvider.get(), navControllerProvider.get());
  }

  public static PremiumChangePasswordNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<NavController> navControllerProvider) {
    return new PremiumChangePasswordNavigationController_Factory(fragmentProvider, navControllerProvider);
  }

  /**
   * Static so the controller can be built directly, for instance with test doubles, without
   * wrapping the arguments in providers.
   */
  public static PremiumChangePasswordNavigationController newInstance(Fragment fragment,
      NavController navController) {
    return new PremiumChangePasswordNavigationController(fragment, navController);
  }
}
