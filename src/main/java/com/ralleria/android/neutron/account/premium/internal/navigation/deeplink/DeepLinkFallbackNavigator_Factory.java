/*
 * Builds a DeepLinkFallbackNavigator from a home-screen navigator and a details-activity
 * navigator, each supplied through a provider. The constructor only stores the providers. get()
 * pulls one value from each and hands both to newInstance, which calls the navigator's
 * constructor, so every get() yields a new navigator.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.deeplink;

import com.ralleria.android.neutron.modulesapi.details.DetailsActivityNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkFallbackNavigator_Factory implements Factory<DeepLinkFallbackNavigator> {
  /**
   * Queried once per get() call; whether the same HomeScreenNavigator comes back each time is up
   * to this provider.
   */
  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  private final Provider<DetailsActivityNavigator> detailsActivityNavigatorProvider;

  public DeepLinkFallbackNavigator_Factory(
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<DetailsActivityNavigator> detailsActivityNavigatorProvider) {
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
    this.detailsActivityNavigatorProvider = detailsActivityNavigatorProvider;
  }

  @Override
  public DeepLinkFallbackNavigator get() {
    // Java evaluates arguments left to right, so the home-screen provider is asked before the
    // details provider.
    return newInstance(homeScreenNavigatorProvider.get(), detailsActivityNavigatorProvider.get());
  }

  public static DeepLinkFallbackNavigator_Factory create(
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<DetailsActivityNavigator> detailsActivityNavigatorProvider) {
    return new DeepLinkFallbackNavigator_Factory(homeScreenNavigatorProvider, detailsActivityNavigatorProvider);
  }

  public static DeepLinkFallbackNavigator newInstance(HomeScreenNavigator homeScreenNavigator,
      DetailsActivityNavigator detailsActivityNavigator) {
    return new DeepLinkFallbackNavigator(homeScreenNavigator, detailsActivityNavigator);
  }
}
