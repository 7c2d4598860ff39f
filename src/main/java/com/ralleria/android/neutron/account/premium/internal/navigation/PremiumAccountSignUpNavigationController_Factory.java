/*
 * Builds PremiumAccountSignUpNavigationController for Dagger from the hosting Fragment,
 * DeeplinkData, a graph navigator for sign-up graph actions and a NavController. Each dependency
 * sits behind its own provider. get resolves them in constructor order and hands them to
 * newInstance, giving a new controller per call. The static create and newInstance offer the same
 * construction from explicit providers or from explicit values.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpNavigationController_Factory implements Factory<PremiumAccountSignUpNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  /**
   * Typed to the nested PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction, rather
   * than to the PremiumAccountNavAction that the sign-in controller factory uses.
   */
  private final Provider<EventBasedGraphNavigator<PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction>> signUpGraphNavigatorProvider;

  private final Provider<NavController> navControllerProvider;

  public PremiumAccountSignUpNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<DeeplinkData> deeplinkDataProvider,
      Provider<EventBasedGraphNavigator<PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction>> signUpGraphNavigatorProvider,
      Provider<NavController> navControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
    this.signUpGraphNavigatorProvider = signUpGraphNavigatorProvider;
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public PremiumAccountSignUpNavigationController get() {
    // Here the deep link data comes before the graph navigator, unlike in the sign-in factory, so
    // arguments must follow this class's own order.
    return newInstance(fragmentProvider.get(), deeplinkDataProvider.get(), signUpGraphNavigatorProvider.get(), navControllerProvider.get());
  }

  public static PremiumAccountSignUpNavigationController_Factory create(
      Provider<Fragment> fragmentProvider, Provider<DeeplinkData> deeplinkDataProvider,
      Provider<EventBasedGraphNavigator<PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction>> signUpGraphNavigatorProvider,
      Provider<NavController> navControllerProvider) {
    return new PremiumAccountSignUpNavigationController_Factory(fragmentProvider, deeplinkDataProvider, signUpGraphNavigatorProvider, navControllerProvider);
  }

  public static PremiumAccountSignUpNavigationController newInstance(Fragment fragment,
      DeeplinkData deeplinkData,
      EventBasedGraphNavigator<PremiumAccountSignUpNavAction.PremiumAccountSignUpNavGraphAction> signUpGraphNavigator,
      NavController navController) {
    return new PremiumAccountSignUpNavigationController(fragment, deeplinkData, signUpGraphNavigator, navController);
  }
}
