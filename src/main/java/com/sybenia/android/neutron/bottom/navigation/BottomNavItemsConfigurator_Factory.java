/*
 * Builds a BottomNavItemsConfigurator from a validator, a BottomNavBarItemsProvider and an Android
 * Context. Each get asks the three providers in that order and hands their values to newInstance.
 * This factory sits between the two others: it consumes the BottomNavItemValidator type, and
 * BottomNavMenuCreator_Factory consumes the type it builds.
 */
package com.sybenia.android.neutron.bottom.navigation;

import android.content.Context;

import com.ralleria.android.neutron.commons.navigation.items.BottomNavBarItemsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BottomNavItemsConfigurator_Factory implements Factory<BottomNavItemsConfigurator> {
  private final Provider<BottomNavItemValidator> validatorProvider;

  private final Provider<BottomNavBarItemsProvider> bottomNavBarItemsProvider;

  private final Provider<Context> contextProvider;

  public BottomNavItemsConfigurator_Factory(Provider<BottomNavItemValidator> validatorProvider,
      Provider<BottomNavBarItemsProvider> bottomNavBarItemsProvider,
      Provider<Context> contextProvider) {
    this.validatorProvider = validatorProvider;
    this.bottomNavBarItemsProvider = bottomNavBarItemsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public BottomNavItemsConfigurator get() {
    // Nothing is cached here, so each call makes a new configurator from fresh provider values.
    return newInstance(validatorProvider.get(), bottomNavBarItemsProvider.get(), contextProvider.get());
  }

  public static BottomNavItemsConfigurator_Factory create(
      Provider<BottomNavItemValidator> validatorProvider,
      Provider<BottomNavBarItemsProvider> bottomNavBarItemsProvider,
      Provider<Context> contextProvider) {
    return new BottomNavItemsConfigurator_Factory(validatorProvider, bottomNavBarItemsProvider, contextProvider);
  }

  // The Context is passed straight through; which Context it is depends on the binding behind
  // contextProvider.
  public static BottomNavItemsConfigurator newInstance(BottomNavItemValidator validator,
      BottomNavBarItemsProvider bottomNavBarItemsProvider, Context context) {
    return new BottomNavItemsConfigurator(validator, bottomNavBarItemsProvider, context);
  }
}
