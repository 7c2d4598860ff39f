/*
 * Builds DetailsNavGraphNavigatorImpl for dependency injection from one provider of NavController;
 * get resolves that provider and passes the result through newInstance to the navigator's
 * constructor.
 */
package com.ralleria.android.neutron.details.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailsNavGraphNavigatorImpl_Factory implements Factory<DetailsNavGraphNavigatorImpl> {
  private final Provider<NavController> optionalNavControllerProvider;

  public DetailsNavGraphNavigatorImpl_Factory(Provider<NavController> optionalNavControllerProvider) {
    this.optionalNavControllerProvider = optionalNavControllerProvider;
  }

  @Override
  public DetailsNavGraphNavigatorImpl get() {
    // Resolves the provider anew on every call and builds a new navigator each time; whatever the
    // provider returns, null included, goes straight to the constructor.
    return newInstance(optionalNavControllerProvider.get());
  }

  public static DetailsNavGraphNavigatorImpl_Factory create(
      Provider<NavController> optionalNavControllerProvider) {
    return new DetailsNavGraphNavigatorImpl_Factory(optionalNavControllerProvider);
  }

  public static DetailsNavGraphNavigatorImpl newInstance(NavController optionalNavController) {
    return new DetailsNavGraphNavigatorImpl(optionalNavController);
  }
}
