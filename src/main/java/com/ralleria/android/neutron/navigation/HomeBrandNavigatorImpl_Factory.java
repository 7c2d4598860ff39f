/*
 * Builds a HomeBrandNavigatorImpl from a NavController. get asks the stored provider for a
 * controller on every call and passes it to newInstance, so each call yields a new navigator.
 * newInstance can also be called directly with a controller that is already in hand.
 */
package com.ralleria.android.neutron.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeBrandNavigatorImpl_Factory implements Factory<HomeBrandNavigatorImpl> {
  private final Provider<NavController> navControllerProvider;

  public HomeBrandNavigatorImpl_Factory(Provider<NavController> navControllerProvider) {
    this.navControllerProvider = navControllerProvider;
  }

  @Override
  public HomeBrandNavigatorImpl get() {
    return newInstance(navControllerProvider.get());
  }

  /**
   * Stores the provider without calling it, so no NavController is needed until get is called.
   */
  public static HomeBrandNavigatorImpl_Factory create(Provider<NavController> navControllerProvider) {
    return new HomeBrandNavigatorImpl_Factory(navControllerProvider);
  }

  public static HomeBrandNavigatorImpl newInstance(NavController navController) {
    return new HomeBrandNavigatorImpl(navController);
  }
}
