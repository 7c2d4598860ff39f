/*
 * Creates SearchNavGraphNavigator objects for Dagger from a single NavController provider. get
 * resolves the provider on every call and passes the result to newInstance, which calls the
 * constructor. create only wraps a provider in a new factory.
 */
package com.ralleria.android.neutron.search.content.internal.navigation;

import androidx.navigation.NavController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchNavGraphNavigator_Factory implements Factory<SearchNavGraphNavigator> {
  private final Provider<NavController> optionalNavControllerProvider;

  public SearchNavGraphNavigator_Factory(
      Provider<NavController> optionalNavControllerProvider) {
    this.optionalNavControllerProvider = optionalNavControllerProvider;
  }

  @Override
  public SearchNavGraphNavigator get() {
    // The resolved NavController is not checked for null and goes straight to the constructor.
    return newInstance(optionalNavControllerProvider.get());
  }

  public static SearchNavGraphNavigator_Factory create(
      Provider<NavController> optionalNavControllerProvider) {
    return new SearchNavGraphNavigator_Factory(optionalNavControllerProvider);
  }

  public static SearchNavGraphNavigator newInstance(NavController optionalNavController) {
    return new SearchNavGraphNavigator(optionalNavController);
  }
}
