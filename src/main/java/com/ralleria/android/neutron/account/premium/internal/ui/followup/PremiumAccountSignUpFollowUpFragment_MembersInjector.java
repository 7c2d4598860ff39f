/*
 * Fills the navigationController field of an already constructed
 * PremiumAccountSignUpFollowUpFragment. injectMembers pulls a controller from the stored provider
 * and hands it to the static injectNavigationController, which writes the field directly. The
 * static method can also be called with a controller obtained elsewhere.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.followup;

import com.ralleria.android.neutron.account.premium.internal.navigation.followup.PremiumAccountSignUpFollowUpNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumAccountSignUpFollowUpFragment_MembersInjector implements MembersInjector<PremiumAccountSignUpFollowUpFragment> {
  private final Provider<PremiumAccountSignUpFollowUpNavigationController> navigationControllerProvider;

  public PremiumAccountSignUpFollowUpFragment_MembersInjector(
      Provider<PremiumAccountSignUpFollowUpNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<PremiumAccountSignUpFollowUpFragment> create(
      Provider<PremiumAccountSignUpFollowUpNavigationController> navigationControllerProvider) {
    return new PremiumAccountSignUpFollowUpFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(PremiumAccountSignUpFollowUpFragment instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(PremiumAccountSignUpFollowUpFragment instance,
      PremiumAccountSignUpFollowUpNavigationController navigationController) {
    // Direct assignment needs the field to be reachable from this package, and it overwrites any
    // controller already set on the fragment.
    instance.navigationController = navigationController;
  }
}
