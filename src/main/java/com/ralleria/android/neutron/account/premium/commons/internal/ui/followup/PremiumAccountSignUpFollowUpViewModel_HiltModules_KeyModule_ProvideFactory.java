/*
 * Supplies KeyModule's class-name string to Dagger as a Factory<String>, through one shared
 * instance, since the factory holds no state.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.followup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumAccountSignUpFollowUpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumAccountSignUpFollowUpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null; here that method returns
    // a constant literal, so every call yields the same string.
    return Preconditions.checkNotNullFromProvides(PremiumAccountSignUpFollowUpViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final PremiumAccountSignUpFollowUpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumAccountSignUpFollowUpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
