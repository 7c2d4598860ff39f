/*
 * Supplies a PremiumAuthNavigator from
 * AccountPremiumActivityModule.Companion.bindPremiumAuthNavigator, which takes no dependencies,
 * and rejects a null result through checkNotNullFromProvides. The factory has no state, so create
 * always hands back one shared instance.
 */
package com.ralleria.android.neutron.account.premium.integrationapi;

import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountPremiumActivityModule_Companion_BindPremiumAuthNavigatorFactory implements Factory<PremiumAuthNavigator> {
  @Override
  public PremiumAuthNavigator get() {
    return bindPremiumAuthNavigator();
  }

  public static AccountPremiumActivityModule_Companion_BindPremiumAuthNavigatorFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static PremiumAuthNavigator bindPremiumAuthNavigator() {
    return Preconditions.checkNotNullFromProvides(AccountPremiumActivityModule.Companion.bindPremiumAuthNavigator());
  }

  /**
   * The JVM initialises INSTANCE on first use of this holder, which happens when create is first
   * called, so the instance is built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AccountPremiumActivityModule_Companion_BindPremiumAuthNavigatorFactory INSTANCE = new AccountPremiumActivityModule_Companion_BindPremiumAuthNavigatorFactory();
  }
}
