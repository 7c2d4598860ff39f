/*
 * Supplies PremiumAppSettingsNavigationController objects on demand: get() pulls a Fragment and a
 * NavController from the stored providers and passes them to newInstance, which calls the
 * controller's constructor.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAppSettingsNavigationController_Factory implements Factory<PremiumAppSettingsNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  public PremiumAppSettingsNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumAppSettingsNavigationController get() {
    // Each call builds a new controller and queries both providers again, fragment first; whether
    // they return the same objects each time depends on how they are bound.
    return newInstance(fragmentProvider.get(), navControllerProvider.get());
  }

  public static PremiumAppSettingsNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<NavController> navControllerProvider) {
    return new PremiumAppSettingsNavigationController_Factory(fragmentProvider, navControllerProvider);
  }

  /**
   * Lets callers that already hold both dependencies skip the providers entirely.
   */
  public static PremiumAppSettingsNavigationController newInstance(Fragment fragment,
      NavController navController) {
    return new PremiumAppSettingsNavigationController(fragment, navController);
  }
}
