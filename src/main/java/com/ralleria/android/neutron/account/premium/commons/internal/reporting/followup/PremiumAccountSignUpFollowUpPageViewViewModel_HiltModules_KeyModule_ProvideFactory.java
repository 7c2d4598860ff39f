/*
 * Supplies the view model's key string to Dagger through one shared factory instance. The create
 * method returns the holder's single instance, and both get and the static provide delegate to
 * KeyModule.provide.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PremiumAccountSignUpFollowUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PremiumAccountSignUpFollowUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Preconditions rejects a null from the module method here, so a null never reaches the string
    // set.
    return Preconditions.checkNotNullFromProvides(PremiumAccountSignUpFollowUpPageViewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it, and the JVM's class
   * initialisation runs that setup once even across threads.
   */
  private static final class InstanceHolder {
    private static final PremiumAccountSignUpFollowUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PremiumAccountSignUpFollowUpPageViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
