/*
 * Builds SeeAllBrandModuleViewModelFactory objects from a Provider of BrandModuleViewModelFactory
 * and a Provider of FragmentActivity. The Home variant wraps a SeeAllModuleViewModelFactory
 * instead. get() reads both Providers and hands the values to newInstance, which calls the
 * constructor. create wraps the two Providers in this factory.
 */
package com.ralleria.android.neutron.brand.module.seeall;

import androidx.fragment.app.FragmentActivity;

import com.ralleria.android.neutron.brand.module.BrandModuleViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SeeAllBrandModuleViewModelFactory_Factory implements Factory<SeeAllBrandModuleViewModelFactory> {
  private final Provider<BrandModuleViewModelFactory> factoryProvider;

  private final Provider<FragmentActivity> activityProvider;

  public SeeAllBrandModuleViewModelFactory_Factory(
      Provider<BrandModuleViewModelFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    this.factoryProvider = factoryProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public SeeAllBrandModuleViewModelFactory get() {
    // Every call builds a separate object; the factory is read before the activity, and neither
    // value is checked.
    return newInstance(factoryProvider.get(), activityProvider.get());
  }

  public static SeeAllBrandModuleViewModelFactory_Factory create(
      Provider<BrandModuleViewModelFactory> factoryProvider,
      Provider<FragmentActivity> activityProvider) {
    return new SeeAllBrandModuleViewModelFactory_Factory(factoryProvider, activityProvider);
  }

  public static SeeAllBrandModuleViewModelFactory newInstance(BrandModuleViewModelFactory factory,
      FragmentActivity activity) {
    return new SeeAllBrandModuleViewModelFactory(factory, activity);
  }
}
