/*
 * Supplies a UiBackNavigatorFactory for dependency injection. Each get call takes a
 * ParentIntentNavigationController from its provider and hands it to
 * HomeModule.Companion.provideUiBackNavigatorFactory. The static create and
 * provideUiBackNavigatorFactory methods let callers build this factory, or run the provision
 * directly, without holding an instance.
 */
package com.ralleria.android.neutron.dagger.module;

import com.ralleria.android.neutron.commons.navigation.ParentIntentNavigationController;
import com.ralleria.android.neutron.commons.navigation.UiBackNavigatorFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_Companion_ProvideUiBackNavigatorFactoryFactory implements Factory<UiBackNavigatorFactory> {
  private final Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider;

  public HomeModule_Companion_ProvideUiBackNavigatorFactoryFactory(
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider) {
    this.parentIntentNavigationControllerProvider = parentIntentNavigationControllerProvider;
  }

  @Override
  public UiBackNavigatorFactory get() {
    // The provider is asked for a controller on every call, so whether calls share one controller
    // depends on that provider's scope.
    return provideUiBackNavigatorFactory(parentIntentNavigationControllerProvider.get());
  }

  public static HomeModule_Companion_ProvideUiBackNavigatorFactoryFactory create(
      Provider<ParentIntentNavigationController> parentIntentNavigationControllerProvider) {
    return new HomeModule_Companion_ProvideUiBackNavigatorFactoryFactory(parentIntentNavigationControllerProvider);
  }

  public static UiBackNavigatorFactory provideUiBackNavigatorFactory(
      ParentIntentNavigationController parentIntentNavigationController) {
    // checkNotNullFromProvides throws if the module method returns null, so get never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(HomeModule.Companion.provideUiBackNavigatorFactory(parentIntentNavigationController));
  }
}
