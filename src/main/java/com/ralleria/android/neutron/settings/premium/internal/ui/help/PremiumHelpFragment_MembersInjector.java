/*
 * Sets premiumHelpNavigationController on a PremiumHelpFragment that Dagger did not construct.
 * injectMembers draws one controller from its provider on each call and routes it through the
 * static injectPremiumHelpNavigationController. That method performs the field write and also lets
 * a caller supply a controller directly.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.help;

import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumHelpNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumHelpFragment_MembersInjector implements MembersInjector<PremiumHelpFragment> {
  private final Provider<PremiumHelpNavigationController> premiumHelpNavigationControllerProvider;

  public PremiumHelpFragment_MembersInjector(
      Provider<PremiumHelpNavigationController> premiumHelpNavigationControllerProvider) {
    this.premiumHelpNavigationControllerProvider = premiumHelpNavigationControllerProvider;
  }

  public static MembersInjector<PremiumHelpFragment> create(
      Provider<PremiumHelpNavigationController> premiumHelpNavigationControllerProvider) {
    return new PremiumHelpFragment_MembersInjector(premiumHelpNavigationControllerProvider);
  }

  @Override
  public void injectMembers(PremiumHelpFragment instance) {
    injectPremiumHelpNavigationController(instance, premiumHelpNavigationControllerProvider.get());
  }

  public static void injectPremiumHelpNavigationController(PremiumHelpFragment instance,
      PremiumHelpNavigationController premiumHelpNavigationController) {
    // The value is written straight to the field, which must therefore be visible within this
    // package. It is stored as given, null included, and replaces any earlier controller.
    instance.premiumHelpNavigationController = premiumHelpNavigationController;
  }
}
