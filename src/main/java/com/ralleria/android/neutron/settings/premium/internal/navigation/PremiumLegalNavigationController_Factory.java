/*
 * Builds PremiumLegalNavigationController objects, which take a ConsentManagement in addition to
 * the Fragment and NavController. The three providers are stored at construction and resolved only
 * in get(), which hands the results to newInstance and so to the controller's constructor.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.quadafen.android.cmp.ConsentManagement;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumLegalNavigationController_Factory implements Factory<PremiumLegalNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * Source of the ConsentManagement passed as the controller's third constructor argument.
   */
  private final Provider<ConsentManagement> consentManagementProvider;

  public PremiumLegalNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.consentManagementProvider = consentManagementProvider;
  }

  @Override
  public PremiumLegalNavigationController get() {
    // Resolves fragment, nav controller and consent management in that order; no result is cached,
    // so each call returns a distinct controller.
    return newInstance(fragmentProvider.get(), navControllerProvider.get(), consentManagementProvider.get());
  }

  public static PremiumLegalNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider,
      Provider<ConsentManagement> consentManagementProvider) {
    return new PremiumLegalNavigationController_Factory(fragmentProvider, navControllerProvider, consentManagementProvider);
  }

  /**
   * Usable without providers when all three dependencies are already at hand.
   */
  public static PremiumLegalNavigationController newInstance(Fragment fragment,
      NavController navController, ConsentManagement consentManagement) {
    return new PremiumLegalNavigationController(fragment, navController, consentManagement);
  }
}
