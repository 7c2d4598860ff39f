/*
 * Injects a BottomNavHostFragment's navigation graph id and its navigation controller.
 * injectMembers reads the graph id right away and stores it in an int field. The controller is
 * handed over as a Lazy wrapper, so it is first built when the fragment calls get on it, not
 * during injection.
 */
package com.sybenia.android.neutron.bottom.navigation;

import com.ralleria.android.neutron.commons.navigation.dagger.MainNavGraphId;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class BottomNavHostFragment_MembersInjector implements MembersInjector<BottomNavHostFragment> {
  private final Provider<Integer> mainNavGraphIdProvider;

  private final Provider<BottomNavNavigationController> navigationControllerProvider;

  public BottomNavHostFragment_MembersInjector(Provider<Integer> mainNavGraphIdProvider,
      Provider<BottomNavNavigationController> navigationControllerProvider) {
    this.mainNavGraphIdProvider = mainNavGraphIdProvider;
    this.navigationControllerProvider = navigationControllerProvider;
  }

  public static MembersInjector<BottomNavHostFragment> create(
      Provider<Integer> mainNavGraphIdProvider,
      Provider<BottomNavNavigationController> navigationControllerProvider) {
    return new BottomNavHostFragment_MembersInjector(mainNavGraphIdProvider, navigationControllerProvider);
  }

  @Override
  public void injectMembers(BottomNavHostFragment instance) {
    // The Integer from the provider is unboxed into the int parameter, so a null from the provider
    // would throw NullPointerException at this call.
    injectMainNavGraphId(instance, mainNavGraphIdProvider.get());
    // DoubleCheck.lazy makes the wrapper build the controller on its first get and return that
    // same instance on every later get.
    injectNavigationController(instance, DoubleCheck.lazy(navigationControllerProvider));
  }

  @MainNavGraphId
  public static void injectMainNavGraphId(BottomNavHostFragment instance, int mainNavGraphId) {
    instance.mainNavGraphId = mainNavGraphId;
  }

  public static void injectNavigationController(BottomNavHostFragment instance,
      Lazy<BottomNavNavigationController> navigationController) {
    instance.navigationController = navigationController;
  }
}
