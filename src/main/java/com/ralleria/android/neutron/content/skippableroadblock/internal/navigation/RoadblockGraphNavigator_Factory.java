/*
 * Builds RoadblockGraphNavigator objects from a Provider of NavController and a Provider of
 * DeeplinkData. get() reads both Providers and passes the values to newInstance, which calls the
 * constructor. create sets up the factory from the two Providers.
 */
package com.ralleria.android.neutron.content.skippableroadblock.internal.navigation;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoadblockGraphNavigator_Factory implements Factory<RoadblockGraphNavigator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  public RoadblockGraphNavigator_Factory(Provider<NavController> navControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.navControllerProvider = navControllerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public RoadblockGraphNavigator get() {
    // Each call reads the NavController first and the DeeplinkData second, then builds a new
    // navigator. If either Provider throws, no navigator is built.
    return newInstance(navControllerProvider.get(), deeplinkDataProvider.get());
  }

  public static RoadblockGraphNavigator_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new RoadblockGraphNavigator_Factory(navControllerProvider, deeplinkDataProvider);
  }

  public static RoadblockGraphNavigator newInstance(NavController navController,
      DeeplinkData deeplinkData) {
    return new RoadblockGraphNavigator(navController, deeplinkData);
  }
}
