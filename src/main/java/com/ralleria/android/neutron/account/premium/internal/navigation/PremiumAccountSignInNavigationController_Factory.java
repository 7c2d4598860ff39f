/*
 * Assembles PremiumAccountSignInNavigationController for Dagger from six dependencies: the hosting
 * Fragment, an event-based graph navigator typed to PremiumAccountNavAction, a
 * ContentNavigationController, the DeeplinkData, a NavController and a DeepLinkFallbackNavigator.
 * Each one sits behind its own provider. get resolves all six in constructor order before calling
 * newInstance, so a fresh controller is produced per call. The static create and newInstance
 * mirror this factory's constructor and the controller's constructor, with the same argument
 * order.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;
import com.ralleria.android.neutron.modulesapi.core.ContentNavigationController;
import com.ralleria.android.neutron.modulesapi.navigation.navigators.EventBasedGraphNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignInNavigationController_Factory implements Factory<PremiumAccountSignInNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Typed to PremiumAccountNavAction, so the navigator it yields accepts only that action type.
   */
  private final Provider<EventBasedGraphNavigator<PremiumAccountNavAction>> graphNavigatorProvider;

  private final Provider<ContentNavigationController> contentNavigationControllerProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * Supplies the fallback navigator. This provider is not called until get runs.
   */
  private final Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider;

  public PremiumAccountSignInNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<EventBasedGraphNavigator<PremiumAccountNavAction>> graphNavigatorProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider, Provider<NavController> navControllerProvider,
      Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.graphNavigatorProvider = graphNavigatorProvider;
    this.contentNavigationControllerProvider = contentNavigationControllerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
    this.navControllerProvider = navControllerProvider;
    this.deepLinkFallbackNavigatorProvider = deepLinkFallbackNavigatorProvider;
  }

  @Override
  public PremiumAccountSignInNavigationController get() {
    // Providers are called left to right in the same order as the controller's parameters. If any
    // provider throws, the build stops before the controller is created.
    return newInstance(fragmentProvider.get(), graphNavigatorProvider.get(), contentNavigationControllerProvider.get(), deeplinkDataProvider.get(), navControllerProvider.get(), deepLinkFallbackNavigatorProvider.get());
  }

  public static PremiumAccountSignInNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<EventBasedGraphNavigator<PremiumAccountNavAction>> graphNavigatorProvider,
      Provider<ContentNavigationController> contentNavigationControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider, Provider<NavController> navControllerProvider,
      Provider<DeepLinkFallbackNavigator> deepLinkFallbackNavigatorProvider) {
    return new PremiumAccountSignInNavigationController_Factory(fragmentProvider, graphNavigatorProvider, contentNavigationControllerProvider, deeplinkDataProvider, navControllerProvider, deepLinkFallbackNavigatorProvider);
  }

  /**
   * The parameter order must match the controller's constructor exactly, because get passes the
   * resolved values by position.
   */
  public static PremiumAccountSignInNavigationController newInstance(Fragment fragment,
      EventBasedGraphNavigator<PremiumAccountNavAction> graphNavigator,
      ContentNavigationController contentNavigationController, DeeplinkData deeplinkData,
      NavController navController, DeepLinkFallbackNavigator deepLinkFallbackNavigator) {
    return new PremiumAccountSignInNavigationController(fragment, graphNavigator, contentNavigationController, deeplinkData, navController, deepLinkFallbackNavigator);
  }
}
