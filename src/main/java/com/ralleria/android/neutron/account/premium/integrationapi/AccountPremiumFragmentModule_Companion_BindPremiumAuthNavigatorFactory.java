/*
 * Supplies a PremiumAuthNavigator built by
 * AccountPremiumFragmentModule.Companion.bindPremiumAuthNavigator from a NavController taken from
 * its provider on each get. The static bindPremiumAuthNavigator makes the same call for direct
 * use. Unlike the activity-module navigator factory, this one depends on a provider, so create
 * returns a new factory on each call rather than a shared instance.
 */
package com.ralleria.android.neutron.account.premium.integrationapi;

import androidx.navigation.NavController;

import com.ralleria.android.neutron.account.premium.internal.navigation.flow.PremiumAuthNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPremiumFragmentModule_Companion_BindPremiumAuthNavigatorFactory implements Factory<PremiumAuthNavigator> {
  private final Provider<NavController> optionalNavControllerProvider;

  public AccountPremiumFragmentModule_Companion_BindPremiumAuthNavigatorFactory(
      Provider<NavController> optionalNavControllerProvider) {
    this.optionalNavControllerProvider = optionalNavControllerProvider;
  }

  @Override
  public PremiumAuthNavigator get() {
    // The NavController is fetched on every get and is not cached here.
    return bindPremiumAuthNavigator(optionalNavControllerProvider.get());
  }

  public static AccountPremiumFragmentModule_Companion_BindPremiumAuthNavigatorFactory create(
      Provider<NavController> optionalNavControllerProvider) {
    return new AccountPremiumFragmentModule_Companion_BindPremiumAuthNavigatorFactory(optionalNavControllerProvider);
  }

  public static PremiumAuthNavigator bindPremiumAuthNavigator(
      NavController optionalNavController) {
    // The NavController is passed to the module unchecked. checkNotNullFromProvides checks only
    // the navigator the module returns.
    return Preconditions.checkNotNullFromProvides(AccountPremiumFragmentModule.Companion.bindPremiumAuthNavigator(optionalNavController));
  }
}
