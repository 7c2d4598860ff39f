/*
 * Builds a HomeNavGraphNavigatorImpl from a NavController taken from the stored provider. Each get
 * call fetches a controller and constructs a new navigator through newInstance. That static method
 * also lets a caller supply the controller directly.
 */
package com.ralleria.android.neutron.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavGraphNavigatorImpl_Factory implements Factory<HomeNavGraphNavigatorImpl> {
  private final Provider<NavController> optionalNavControllerProvider;

  public HomeNavGraphNavigatorImpl_Factory(Provider<NavController> optionalNavControllerProvider) {
    this.optionalNavControllerProvider = optionalNavControllerProvider;
  }

  @Override
  public HomeNavGraphNavigatorImpl get() {
    // The controller is fetched at call time, not at factory creation, so each navigator receives
    // whatever the provider returns at that moment.
    return newInstance(optionalNavControllerProvider.get());
  }

  public static HomeNavGraphNavigatorImpl_Factory create(
      Provider<NavController> optionalNavControllerProvider) {
    return new HomeNavGraphNavigatorImpl_Factory(optionalNavControllerProvider);
  }

  public static HomeNavGraphNavigatorImpl newInstance(NavController optionalNavController) {
    return new HomeNavGraphNavigatorImpl(optionalNavController);
  }
}
