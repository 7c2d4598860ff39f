/*
 * Builds PremiumSettingsNavigationController from a Fragment and a
 * PremiumSettingsInternalNavigator. get() resolves both providers and hands the results to
 * newInstance; which object fills the navigator slot is decided by the binding behind its
 * provider.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsNavigationController_Factory implements Factory<PremiumSettingsNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Typed as PremiumSettingsInternalNavigator, so the controller sees only that type, whatever
   * object the provider returns.
   */
  private final Provider<PremiumSettingsInternalNavigator> premiumSettingsNavigatorProvider;

  public PremiumSettingsNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<PremiumSettingsInternalNavigator> premiumSettingsNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.premiumSettingsNavigatorProvider = premiumSettingsNavigatorProvider;
  }

  @Override
  public PremiumSettingsNavigationController get() {
    // A new controller per call; the fragment provider is read first.
    return newInstance(fragmentProvider.get(), premiumSettingsNavigatorProvider.get());
  }

  public static PremiumSettingsNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<PremiumSettingsInternalNavigator> premiumSettingsNavigatorProvider) {
    return new PremiumSettingsNavigationController_Factory(fragmentProvider, premiumSettingsNavigatorProvider);
  }

  public static PremiumSettingsNavigationController newInstance(Fragment fragment,
      PremiumSettingsInternalNavigator premiumSettingsNavigator) {
    return new PremiumSettingsNavigationController(fragment, premiumSettingsNavigator);
  }
}
