/*
 * Builds a BottomNavMenuCreator from one BottomNavItemsConfigurator. It ends the chain that runs
 * from validator to configurator to menu creator, and BottomNavFragment_MembersInjector writes the
 * result into the fragment. Each get asks the provider again and returns a new creator.
 */
package com.sybenia.android.neutron.bottom.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BottomNavMenuCreator_Factory implements Factory<BottomNavMenuCreator> {
  private final Provider<BottomNavItemsConfigurator> navItemsConfiguratorProvider;

  public BottomNavMenuCreator_Factory(
      Provider<BottomNavItemsConfigurator> navItemsConfiguratorProvider) {
    this.navItemsConfiguratorProvider = navItemsConfiguratorProvider;
  }

  @Override
  public BottomNavMenuCreator get() {
    return newInstance(navItemsConfiguratorProvider.get());
  }

  public static BottomNavMenuCreator_Factory create(
      Provider<BottomNavItemsConfigurator> navItemsConfiguratorProvider) {
    return new BottomNavMenuCreator_Factory(navItemsConfiguratorProvider);
  }

  public static BottomNavMenuCreator newInstance(BottomNavItemsConfigurator navItemsConfigurator) {
    return new BottomNavMenuCreator(navItemsConfigurator);
  }
}
