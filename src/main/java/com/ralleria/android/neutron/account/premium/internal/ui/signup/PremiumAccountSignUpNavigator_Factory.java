/*
 * Creates a PremiumAccountSignUpNavigator from a NavController and DeeplinkData; this is the same
 * navigator type that the sign-up navigation controller factory consumes. The providers are stored
 * unchanged and resolved inside get(), NavController first, and newInstance performs the
 * construction.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.signup;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpNavigator_Factory implements Factory<PremiumAccountSignUpNavigator> {
  private final Provider<NavController> navControllerProvider;

  /**
   * Read on every get(), so each navigator is built with the DeeplinkData the provider returns at
   * that moment.
   */
  private final Provider<DeeplinkData> deeplinkDataProvider;

  public PremiumAccountSignUpNavigator_Factory(Provider<NavController> navControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider) {
    this.navControllerProvider = navControllerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
  }

  @Override
  public PremiumAccountSignUpNavigator get() {
    return newInstance(navControllerProvider.get(), deeplinkDataProvider.get());
  }

  public static PremiumAccountSignUpNavigator_Factory create(
      Provider<NavController> navControllerProvider, Provider<DeeplinkData> deeplinkDataProvider) {
    return new PremiumAccountSignUpNavigator_Factory(navControllerProvider, deeplinkDataProvider);
  }

  public static PremiumAccountSignUpNavigator newInstance(NavController navController,
      DeeplinkData deeplinkData) {
    return new PremiumAccountSignUpNavigator(navController, deeplinkData);
  }
}
