/*
 * Builds a ModuleStrategyFactory from a FeatureFlagValueProvider. get() reads the provider and
 * passes the value to newInstance, create wraps a provider in this factory, and newInstance builds
 * directly from a value already in hand.
 */
package com.ralleria.android.neutron.module.strategy;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModuleStrategyFactory_Factory implements Factory<ModuleStrategyFactory> {
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public ModuleStrategyFactory_Factory(Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public ModuleStrategyFactory get() {
    // Nothing is cached here: each get() asks the provider again and constructs a new
    // ModuleStrategyFactory.
    return newInstance(featureFlagValueProvider.get());
  }

  public static ModuleStrategyFactory_Factory create(
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new ModuleStrategyFactory_Factory(featureFlagValueProvider);
  }

  public static ModuleStrategyFactory newInstance(
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new ModuleStrategyFactory(featureFlagValueProvider);
  }
}
