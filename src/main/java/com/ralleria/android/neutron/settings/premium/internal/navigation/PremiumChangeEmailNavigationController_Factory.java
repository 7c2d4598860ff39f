/*
 * Builds PremiumChangeEmailNavigationController instances through the dependency injection graph:
 * create wraps the Fragment and NavController providers, and get() resolves both and forwards them
 * to newInstance.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumChangeEmailNavigationController_Factory implements Factory<PremiumChangeEmailNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  public PremiumChangeEmailNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumChangeEmailNavigationController get() {
    // No instance is cached, so every get() yields a new controller; the fragment provider is read
    // before the nav controller provider.
    return newInstance(fragmentProvider.get(), navControllerProvider.get());
  }

  public static PremiumChangeEmailNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<NavController> navControllerProvider) {
    return new PremiumChangeEmailNavigationController_Factory(fragmentProvider, navControllerProvider);
  }

  /**
   * Argument order here must match the controller constructor, fragment then navController.
   */
  public static PremiumChangeEmailNavigationController newInstance(Fragment fragment,
      NavController navController) {
    return new PremiumChangeEmailNavigationController(fragment, navController);
  }
}
