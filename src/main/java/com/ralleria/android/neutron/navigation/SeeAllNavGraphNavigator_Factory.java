/*
 * Produces a SeeAllNavGraphNavigator wrapped around a NavController. get pulls a controller from
 * the provider each time and forwards it to newInstance, which calls the constructor, so repeated
 * calls give distinct navigators. create and the constructor only capture the provider.
 */
package com.ralleria.android.neutron.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllNavGraphNavigator_Factory implements Factory<SeeAllNavGraphNavigator> {
  private final Provider<NavController> optionalNavControllerProvider;

  public SeeAllNavGraphNavigator_Factory(Provider<NavController> optionalNavControllerProvider) {
    this.optionalNavControllerProvider = optionalNavControllerProvider;
  }

  @Override
  public SeeAllNavGraphNavigator get() {
    return newInstance(optionalNavControllerProvider.get());
  }

  public static SeeAllNavGraphNavigator_Factory create(
      Provider<NavController> optionalNavControllerProvider) {
    return new SeeAllNavGraphNavigator_Factory(optionalNavControllerProvider);
  }

  /**
   * Passes the controller straight to the constructor with no null check.
   */
  public static SeeAllNavGraphNavigator newInstance(NavController optionalNavController) {
    return new SeeAllNavGraphNavigator(optionalNavController);
  }
}
