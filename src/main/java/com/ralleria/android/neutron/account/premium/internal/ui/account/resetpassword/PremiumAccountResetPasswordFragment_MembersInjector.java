/*
 * Sets the fragment's navigationController field from a provider. create wraps the provider, and
 * injectMembers fetches one controller on each call and hands it to the static setter. The setter
 * writes the field directly, so that field must be visible within this package. The fragment must
 * be injected before any of its code reads the field.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword;

import com.ralleria.android.neutron.account.premium.internal.navigation.PremiumAccountResetPasswordNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumAccountResetPasswordFragment_MembersInjector implements MembersInjector<PremiumAccountResetPasswordFragment> {
  private final Provider<PremiumAccountResetPasswordNavigationController> navigationControllerProvider;

  public PremiumAccountResetPasswordFragment_MembersInjector(
      Provider<PremiumAccountResetPasswordNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<PremiumAccountResetPasswordFragment> create(
      Provider<PremiumAccountResetPasswordNavigationController> navigationControllerProvider) {
    return new PremiumAccountResetPasswordFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(PremiumAccountResetPasswordFragment instance) {
    // get is called on every injection, so whether fragments share one controller depends on the
    // provider's scope.
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(PremiumAccountResetPasswordFragment instance,
      PremiumAccountResetPasswordNavigationController navigationController) {
    instance.navigationController = navigationController;
  }
}
