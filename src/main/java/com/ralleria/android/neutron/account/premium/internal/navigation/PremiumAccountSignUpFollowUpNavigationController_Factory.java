/*
 * Builds PremiumAccountSignUpFollowUpNavigationController for Dagger from a Fragment, a
 * ContentNavigationController, DeeplinkData and a NavController. Unlike the sign-in factory, it
 * takes no graph navigator and no deep-link fallback navigator. The providers are stored at
 * construction and resolved only in get, which creates a new controller each time.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpFollowUpNavigationController_Factory implements Factory<PremiumAccountSignUpFollowUpNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  /**
   * Carries the deep link data that is handed to the controller. The factory does not inspect it.
   */
  private final Provider<DeeplinkData> deeplinkDataProvider;

  private final Provider<NavController> navControllerProvider;

  public PremiumAccountSignUpFollowUpNavigationController_Factory(
      Provider<Fragment> fragmentProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider, Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumAccountSignUpFollowUpNavigationController get() {
    // Resolves the four providers in parameter order and passes the results straight through to
    // newInstance.
    return newInstance(fragmentProvider.get(), contentNavigationControllerProvider.get(), deeplinkDataProvider.get(), navControllerProvider.get());
  }

  public static PremiumAccountSignUpFollowUpNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider, Provider<NavController> navControllerProvider) {
    return new PremiumAccountSignUpFollowUpNavigationController_Factory(fragmentProvider, contentNavigationControllerProvider, deeplinkDataProvider, navControllerProvider);
  }

  /**
   * Usable without Dagger when all four values are already at hand. It performs no checks, so a
   * null argument goes straight into the controller's constructor.
   */
  public static PremiumAccountSignUpFollowUpNavigationController newInstance(Fragment fragment,
      ContentNavigationController contentNavigationController, DeeplinkData deeplinkData,
      NavController navController) {
    return new PremiumAccountSignUpFollowUpNavigationController(fragment, contentNavigationController, deeplinkData, navController);
  }
}
