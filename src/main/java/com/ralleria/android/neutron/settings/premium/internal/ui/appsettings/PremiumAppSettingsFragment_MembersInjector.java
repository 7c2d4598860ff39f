/*
 * Fills the navigationController field of a PremiumAppSettingsFragment that was created outside
 * Dagger. injectMembers takes one controller from the provider on each call and hands it to the
 * static injectNavigationController. That method does the plain field write and can also set a
 * chosen controller by hand.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.appsettings;

import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumAppSettingsNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumAppSettingsFragment_MembersInjector implements MembersInjector<PremiumAppSettingsFragment> {
  private final Provider<PremiumAppSettingsNavigationController> navigationControllerProvider;

  public PremiumAppSettingsFragment_MembersInjector(
      Provider<PremiumAppSettingsNavigationController> navigationControllerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<PremiumAppSettingsFragment> create(
      Provider<PremiumAppSettingsNavigationController> navigationControllerProvider) {
    return new PremiumAppSettingsFragment_MembersInjector(navigationControllerProvider);
  }

  @Override
  public void injectMembers(PremiumAppSettingsFragment instance) {
    injectNavigationController(instance, navigationControllerProvider.get());
  }

  public static void injectNavigationController(PremiumAppSettingsFragment instance,
      PremiumAppSettingsNavigationController navigationController) {
    // This is a direct field assignment, so the fragment's field cannot be private. Calling
    // injectMembers again replaces the earlier controller.
    instance.navigationController = navigationController;
  }
}
