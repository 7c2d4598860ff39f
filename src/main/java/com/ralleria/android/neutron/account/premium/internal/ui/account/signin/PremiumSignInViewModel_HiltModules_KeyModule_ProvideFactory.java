/*
 * Exposes the sign-in view model's key string as a Dagger Factory. get delegates to provide, which
 * calls KeyModule.provide and rejects a null result through checkNotNullFromProvides. create hands
 * out a single stateless instance, which is built when its holder class is first used.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumSignInViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumSignInViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PremiumSignInViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumSignInViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumSignInViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
