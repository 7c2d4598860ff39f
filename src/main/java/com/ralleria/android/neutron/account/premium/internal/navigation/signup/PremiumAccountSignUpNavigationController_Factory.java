/*
 * Builds a PremiumAccountSignUpNavigationController from a Fragment and a
 * PremiumAccountSignUpNavigator. The factory only keeps the two providers. get() resolves them,
 * fragment first, and newInstance calls the controller constructor, giving a new controller on
 * every call.
 */
package com.ralleria.android.neutron.account.premium.internal.navigation.signup;

import androidx.fragment.app.Fragment;

import com.ralleria.android.neutron.account.premium.internal.ui.signup.PremiumAccountSignUpNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpNavigationController_Factory implements Factory<PremiumAccountSignUpNavigationController> {
  private final Provider<Fragment> fragmentProvider;

  /**
   * Supplies the navigator type from the ui.signup package, which its own factory builds from a
   * NavController and DeeplinkData.
   */
  private final Provider<PremiumAccountSignUpNavigator> signUpNavigatorProvider;

  public PremiumAccountSignUpNavigationController_Factory(Provider<Fragment> fragmentProvider,
      Provider<PremiumAccountSignUpNavigator> signUpNavigatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.signUpNavigatorProvider = signUpNavigatorProvider;
  }

  @Override
  public PremiumAccountSignUpNavigationController get() {
    // Any sharing of the fragment or navigator between controllers depends on the providers, not
    // on this factory.
    return newInstance(fragmentProvider.get(), signUpNavigatorProvider.get());
  }

  public static PremiumAccountSignUpNavigationController_Factory create(
      Provider<Fragment> fragmentProvider,
      Provider<PremiumAccountSignUpNavigator> signUpNavigatorProvider) {
    return new PremiumAccountSignUpNavigationController_Factory(fragmentProvider, signUpNavigatorProvider);
  }

  public static PremiumAccountSignUpNavigationController newInstance(Fragment fragment,
      PremiumAccountSignUpNavigator signUpNavigator) {
    return new PremiumAccountSignUpNavigationController(fragment, signUpNavigator);
  }
}
