/*
 * Assembles a PremiumAccountSignInNavigator from a NavController, the DeeplinkData and a
 * PremiumAuthResultCallback, keeping one provider per dependency. get() resolves all three in that
 * order before passing them to newInstance, which invokes the navigator's constructor. Because
 * resolution happens on each get(), a navigator created later receives whatever DeeplinkData the
 * provider supplies at that time.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.signin;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.commons.accountpremium.PremiumAuthResultCallback;
import com.ralleria.android.neutron.modulesapi.common.DeeplinkData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignInNavigator_Factory implements Factory<PremiumAccountSignInNavigator> {
  private final Provider<NavController> navControllerProvider;

  /**
   * Read on every get() rather than captured when the factory is made.
   */
  private final Provider<DeeplinkData> deeplinkDataProvider;

  private final Provider<PremiumAuthResultCallback> authResultCallbackProvider;

  public PremiumAccountSignInNavigator_Factory(Provider<NavController> navControllerProvider,
      Provider<DeeplinkData> deeplinkDataProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider) {
    this.navControllerProvider = navControllerProvider;
    this.deeplinkDataProvider = deeplinkDataProvider;
    this.authResultCallbackProvider = authResultCallbackProvider;
  }

  @Override
  public PremiumAccountSignInNavigator get() {
    return newInstance(navControllerProvider.get(), deeplinkDataProvider.get(), authResultCallbackProvider.get());
  }

  public static PremiumAccountSignInNavigator_Factory create(
      Provider<NavController> navControllerProvider, Provider<DeeplinkData> deeplinkDataProvider,
      Provider<PremiumAuthResultCallback> authResultCallbackProvider) {
    return new PremiumAccountSignInNavigator_Factory(navControllerProvider, deeplinkDataProvider, authResultCallbackProvider);
  }

  /**
   * Argument order must match the navigator constructor: controller, then deep-link data, then
   * callback.
   */
  public static PremiumAccountSignInNavigator newInstance(NavController navController,
      DeeplinkData deeplinkData, PremiumAuthResultCallback authResultCallback) {
    return new PremiumAccountSignInNavigator(navController, deeplinkData, authResultCallback);
  }
}
