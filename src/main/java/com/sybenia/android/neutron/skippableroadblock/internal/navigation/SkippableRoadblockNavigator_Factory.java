/*
 * Supplies SkippableRoadblockNavigator objects by pairing a NavController with DeeplinkData. get()
 * resolves both providers, NavController first, and passes them to newInstance, which calls the
 * navigator's two-argument constructor.
 */
package com.sybenia.android.neutron.skippableroadblock.internal.navigation;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkippableRoadblockNavigator_Factory implements Factory<SkippableRoadblockNavigator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<DeeplinkData> deeplinkDataProvider;

  public SkippableRoadblockNavigator_Factory(Provider<NavController> navControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.navControllerProvider = navControllerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public SkippableRoadblockNavigator get() {
    // Each call builds a new navigator. The factory keeps no state beyond its two providers, so
    // repeated calls never hand back a stored instance.
    return newInstance(navControllerProvider.get(), deeplinkDataProvider.get());
  }

  public static SkippableRoadblockNavigator_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    return new SkippableRoadblockNavigator_Factory(navControllerProvider, deeplinkDataProvider);
  }

  public static SkippableRoadblockNavigator newInstance(NavController navController,
      DeeplinkData deeplinkData) {
    return new SkippableRoadblockNavigator(navController, deeplinkData);
  }
}
