/*
 * Assembles PremiumSettingsAccountNavigationController from four dependencies: a Fragment, a
 * ParentalPinFlowController, a PremiumSettingsAccountNavigator and a NavController. The navigator
 * type is itself built by PremiumSettingsAccountNavigator_Factory from a NavController, so the
 * controller can receive a NavController both directly and inside the navigator, depending on what
 * the navigator provider binds. get() resolves all four providers and passes them to newInstance,
 * which calls the controller constructor in the same argument order.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.parentalpin.ParentalPinFlowController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsAccountNavigationController_Factory implements Factory<PremiumSettingsAccountNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ParentalPinFlowController> parentalPinFlowControllerProvider;

  /**
   * Supplies the navigator object; which instance it returns, and which NavController it wraps, is
   * decided by the binding behind this provider.
   */
  private final Provider<PremiumSettingsAccountNavigator> premiumSettingsAccountNavigatorProvider;

  private final Provider<NavController> navControllerProvider;

  public PremiumSettingsAccountNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<ParentalPinFlowController> parentalPinFlowControllerProvider,
      Provider<PremiumSettingsAccountNavigator> premiumSettingsAccountNavigatorProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.parentalPinFlowControllerProvider = parentalPinFlowControllerProvider;
    this.premiumSettingsAccountNavigatorProvider = premiumSettingsAccountNavigatorProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumSettingsAccountNavigationController get() {
    // Providers are read in constructor order on every call, so each call gives a new controller.
    return newInstance(fragmentProvider.get(), parentalPinFlowControllerProvider.get(), premiumSettingsAccountNavigatorProvider.get(), navControllerProvider.get());
  }

  public static PremiumSettingsAccountNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ParentalPinFlowController> parentalPinFlowControllerProvider,
      Provider<PremiumSettingsAccountNavigator> premiumSettingsAccountNavigatorProvider,
      Provider<NavController> navControllerProvider) {
    return new PremiumSettingsAccountNavigationController_Factory(fragmentProvider, parentalPinFlowControllerProvider, premiumSettingsAccountNavigatorProvider, navControllerProvider);
  }

  /**
   * Keep this parameter order in sync with the controller constructor; fragment comes first and
   * navController last.
   */
  public static PremiumSettingsAccountNavigationController newInstance(Fragment fragment,
      ParentalPinFlowController parentalPinFlowController,
      PremiumSettingsAccountNavigator premiumSettingsAccountNavigator,
      NavController navController) {
    return new PremiumSettingsAccountNavigationController(fragment, parentalPinFlowController, premiumSettingsAccountNavigator, navController);
  }
}
