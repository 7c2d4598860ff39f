/*
 * Injects two fields into a PremiumSettingsFragment built outside Dagger: the navigation
 * controller and its nested EventObserver. injectMembers pulls one value from each provider and
 * hands them to two static setters. Each setter only writes its own field, so either can be called
 * alone with a chosen object. The injector holds no state besides the two providers.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.main;

import com.ralleria.android.neutron.settings.premium.internal.navigation.PremiumSettingsNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PremiumSettingsFragment_MembersInjector implements MembersInjector<PremiumSettingsFragment> {
  private final Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider;

  private final Provider<PremiumSettingsNavigationController.EventObserver> eventObserverProvider;

  public PremiumSettingsFragment_MembersInjector(
      Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider,
      Provider<PremiumSettingsNavigationController.EventObserver> eventObserverProvider) {
    this.premiumSettingsNavigationControllerProvider = premiumSettingsNavigationControllerProvider;
    this.eventObserverProvider = eventObserverProvider;
  }

  public static MembersInjector<PremiumSettingsFragment> create(
      Provider<PremiumSettingsNavigationController> premiumSettingsNavigationControllerProvider,
      Provider<PremiumSettingsNavigationController.EventObserver> eventObserverProvider) {
    return new PremiumSettingsFragment_MembersInjector(premiumSettingsNavigationControllerProvider, eventObserverProvider);
  }

  @Override
  public void injectMembers(PremiumSettingsFragment instance) {
    // The controller is fetched and set before the event observer is requested. If the observer
    // provider throws, the fragment is left with only the controller set.
    injectPremiumSettingsNavigationController(instance, premiumSettingsNavigationControllerProvider.get());
    injectEventObserver(instance, eventObserverProvider.get());
  }

  public static void injectPremiumSettingsNavigationController(PremiumSettingsFragment instance,
      PremiumSettingsNavigationController premiumSettingsNavigationController) {
    instance.premiumSettingsNavigationController = premiumSettingsNavigationController;
  }

  public static void injectEventObserver(PremiumSettingsFragment instance,
      PremiumSettingsNavigationController.EventObserver eventObserver) {
    // This is a plain field write, so the fragment must expose eventObserver to this package.
    instance.eventObserver = eventObserver;
  }
}
