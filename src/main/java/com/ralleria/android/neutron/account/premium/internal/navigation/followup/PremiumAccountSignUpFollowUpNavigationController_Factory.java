/*
 * Creates a PremiumAccountSignUpFollowUpNavigationController by pairing a Fragment with a
 * PremiumAccountSignUpFollowUpNavigator, each obtained from a provider. Construction only stores
 * the providers, and the dependencies are resolved when get() runs. newInstance does the actual
 * construction, so callers that already hold both objects can skip the providers.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.followup;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpFollowUpNavigationController_Factory implements Factory<PremiumAccountSignUpFollowUpNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<PremiumAccountSignUpFollowUpNavigator> premiumAccountSignUpFollowUpNavigatorProvider;

  public PremiumAccountSignUpFollowUpNavigationController_Factory(
      Provider<Fragment> fragmentProvider,
      Provider<PremiumAccountSignUpFollowUpNavigator> premiumAccountSignUpFollowUpNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.premiumAccountSignUpFollowUpNavigatorProvider = premiumAccountSignUpFollowUpNavigatorProvider;
  }

  @Override
  public PremiumAccountSignUpFollowUpNavigationController get() {
    // Each call resolves both providers again and constructs a new controller, so no controller
    // instance is cached here.
    return newInstance(fragmentProvider.get(), premiumAccountSignUpFollowUpNavigatorProvider.get());
  }

  public static PremiumAccountSignUpFollowUpNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<PremiumAccountSignUpFollowUpNavigator> premiumAccountSignUpFollowUpNavigatorProvider) {
    return new PremiumAccountSignUpFollowUpNavigationController_Factory(fragmentProvider, premiumAccountSignUpFollowUpNavigatorProvider);
  }

  /**
   * Passes the fragment and the navigator straight to the controller constructor without checks,
   * fragment first.
   */
  public static PremiumAccountSignUpFollowUpNavigationController newInstance(Fragment fragment,
      PremiumAccountSignUpFollowUpNavigator premiumAccountSignUpFollowUpNavigator) {
    return new PremiumAccountSignUpFollowUpNavigationController(fragment, premiumAccountSignUpFollowUpNavigator);
  }
}
