/*
 * Supplies the reset-password view model's key string through Dagger's Factory interface. get
 * delegates to provide, which calls KeyModule.provide and passes the result through
 * checkNotNullFromProvides, which throws if the result is null. create returns one shared
 * instance, because the factory holds no state. That instance is built the first time its holder
 * class is used.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PremiumResetPasswordViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PremiumResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
