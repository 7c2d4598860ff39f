/*
 * Produces a PremiumAccountSignUpFollowUpNavigator from a NavController and a
 * PremiumAuthResultCallback. Both providers are held as given and resolved only inside get(),
 * which forwards the two values to newInstance. create and the public constructor build the same
 * factory.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.followup;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpFollowUpNavigator_Factory implements Factory<PremiumAccountSignUpFollowUpNavigator> {
  private final Provider<NavController> navControllerProvider;

  private final Provider<PremiumAuthResultCallback> authResultCallbackProvider;

  public PremiumAccountSignUpFollowUpNavigator_Factory(
      Provider<NavController> navControllerProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider) {
    this.navControllerProvider = navControllerProvider;
    this.authResultCallbackProvider = authResultCallbackProvider;
  }

  @Override
  public PremiumAccountSignUpFollowUpNavigator get() {
    // The NavController is requested before the callback, and every call builds a fresh navigator
    // from whatever the providers return at that moment.
    return newInstance(navControllerProvider.get(), authResultCallbackProvider.get());
  }

  public static PremiumAccountSignUpFollowUpNavigator_Factory create(
      Provider<NavController> navControllerProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider) {
    return new PremiumAccountSignUpFollowUpNavigator_Factory(navControllerProvider, authResultCallbackProvider);
  }

  /**
   * Direct construction path that takes already-resolved dependencies and needs no providers.
   */
  public static PremiumAccountSignUpFollowUpNavigator newInstance(NavController navController,
      PremiumAuthResultCallback authResultCallback) {
    return new PremiumAccountSignUpFollowUpNavigator(navController, authResultCallback);
  }
}
