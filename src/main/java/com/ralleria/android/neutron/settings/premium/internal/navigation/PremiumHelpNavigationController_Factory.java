/*
 * Creates PremiumHelpNavigationController instances that, unlike the two-argument factories beside
 * it, also need a CustomerSupportController. get() resolves the Fragment, NavController and
 * CustomerSupportController providers in that order and passes the results to newInstance, which
 * forwards them unchanged to the controller's constructor.
 */
package com.ralleria.android.neutron.settings.premium.internal.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.customerservice.integrationapi.CustomerSupportController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumHelpNavigationController_Factory implements Factory<PremiumHelpNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> navControllerProvider;

  /**
   * The extra dependency for this controller, read from its provider only inside get().
   */
  private final Provider<CustomerSupportController> customerSupportControllerProvider;

  public PremiumHelpNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider,
      Provider<CustomerSupportController> customerSupportControllerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.navControllerProvider = navControllerProvider;
    this.customerSupportControllerProvider = customerSupportControllerProvider;
  }

  @Override
  public PremiumHelpNavigationController get() {
    // Providers are resolved left to right on each call, so every get() yields a new controller
    // with freshly fetched dependencies.
    return newInstance(fragmentProvider.get(), navControllerProvider.get(), customerSupportControllerProvider.get());
  }

  public static PremiumHelpNavigationController_Factory create(Provider<Fragment> fragmentProvider,
      Provider<NavController> navControllerProvider,
      Provider<CustomerSupportController> customerSupportControllerProvider) {
    return new PremiumHelpNavigationController_Factory(fragmentProvider, navControllerProvider, customerSupportControllerProvider);
  }

  /**
   * Parameter order mirrors the controller constructor; the three arguments have distinct types,
   * so a swapped call would not compile.
   */
  public static PremiumHelpNavigationController newInstance(Fragment fragment,
      NavController navController, CustomerSupportController customerSupportController) {
    return new PremiumHelpNavigationController(fragment, navController, customerSupportController);
  }
}
