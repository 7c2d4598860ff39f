/*
 * Builds HomeSeeAllBrandModuleViewModelFactory objects from two Providers: one for a
 * SeeAllModuleViewModelFactory and one for the FragmentActivity. get() reads both Providers and
 * passes the values to newInstance, which calls the constructor. create builds this factory from
 * the two Providers.
 */
package com.ralleria.android.neutron.brand.module.seeall;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeSeeAllBrandModuleViewModelFactory_Factory implements Factory<HomeSeeAllBrandModuleViewModelFactory> {
  private final Provider<SeeAllModuleViewModelFactory> factoryProvider;

  private final Provider<FragmentActivity> activityProvider;

  public HomeSeeAllBrandModuleViewModelFactory_Factory(
      Provider<SeeAllModuleViewModelFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeSeeAllBrandModuleViewModelFactory get() {
    // Each call builds a new object from whatever the two Providers return right now, reading the
    // factory first and the activity second.
    return newInstance(factoryProvider.get(), activityProvider.get());
  }

  public static HomeSeeAllBrandModuleViewModelFactory_Factory create(
      Provider<SeeAllModuleViewModelFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    return new HomeSeeAllBrandModuleViewModelFactory_Factory(factoryProvider, activityProvider);
  }

  public static HomeSeeAllBrandModuleViewModelFactory newInstance(
      SeeAllModuleViewModelFactory factory, FragmentActivity activity) {
    return new HomeSeeAllBrandModuleViewModelFactory(factory, activity);
  }
}
