/*
 * Supplies DeepLinkFallbackNavigator instances to Dagger by taking a HomeScreenNavigator and a
 * DetailsNavigator from their providers and passing them to the navigator's constructor. The
 * providers are stored once at construction and nothing else is cached, so each get call resolves
 * both dependencies again and returns a new navigator.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation;

import com.ralleria.android.neutron.modulesapi.details.DetailsNavigator;
import com.ralleria.android.neutron.modulesapi.home.HomeScreenNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkFallbackNavigator_Factory implements Factory<DeepLinkFallbackNavigator> {
  private final Provider<HomeScreenNavigator> homeScreenNavigatorProvider;

  private final Provider<DetailsNavigator> detailsNavigatorProvider;

  public DeepLinkFallbackNavigator_Factory(Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider) {
    this.homeScreenNavigatorProvider = homeScreenNavigatorProvider;
    this.detailsNavigatorProvider = detailsNavigatorProvider;
  }

  @Override
  public DeepLinkFallbackNavigator get() {
    // Resolves home before details, matching the constructor's parameter order.
    return newInstance(homeScreenNavigatorProvider.get(), detailsNavigatorProvider.get());
  }

  public static DeepLinkFallbackNavigator_Factory create(
      Provider<HomeScreenNavigator> homeScreenNavigatorProvider,
      Provider<DetailsNavigator> detailsNavigatorProvider) {
    return new DeepLinkFallbackNavigator_Factory(homeScreenNavigatorProvider, detailsNavigatorProvider);
  }

  /**
   * Builds the navigator directly from dependencies that are already resolved, without going
   * through any provider.
   */
  public static DeepLinkFallbackNavigator newInstance(HomeScreenNavigator homeScreenNavigator,
      DetailsNavigator detailsNavigator) {
    return new DeepLinkFallbackNavigator(homeScreenNavigator, detailsNavigator);
  }
}
