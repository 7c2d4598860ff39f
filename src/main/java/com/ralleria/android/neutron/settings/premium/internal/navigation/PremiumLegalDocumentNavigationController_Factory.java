/*
 * Supplies PremiumLegalDocumentNavigationController instances by holding a Fragment provider and a
 * NavController provider and resolving both only when get() is called.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumLegalDocumentNavigationController_Factory implements Factory<PremiumLegalDocumentNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  public PremiumLegalDocumentNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider) {
    // Stores the providers without calling them, so building the factory never touches the
    // Fragment or NavController.
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumLegalDocumentNavigationController get() {
    // Every call constructs a new controller through newInstance, fetching the fragment before the
    // nav controller.
    return newInstance(fragmentProvider.get(), navControllerProvider.get());
  }

  public static PremiumLegalDocumentNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<NavController> navControllerProvider) {
    return new PremiumLegalDocumentNavigationController_Factory(fragmentProvider, navControllerProvider);
  }

  /**
   * Direct construction path that bypasses the providers.
   */
  public static PremiumLegalDocumentNavigationController newInstance(Fragment fragment,
      NavController navController) {
    return new PremiumLegalDocumentNavigationController(fragment, navController);
  }
}
