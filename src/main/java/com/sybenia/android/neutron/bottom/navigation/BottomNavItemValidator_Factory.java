/*
 * Builds BottomNavItemValidator instances for dependency injection. On every call, get pulls the
 * app configuration holder, the feature flag provider and the search config from their providers
 * and passes them to newInstance, so each get returns a new validator. create wraps providers into
 * a factory, while newInstance builds a validator from ready values without any provider.
 */
package com.sybenia.android.neutron.bottom.navigation;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder;
import com.ralleria.android.neutron.modulesapi.search.SearchConfig;
import com.quadafen.playplex.domain.model.AppConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomNavItemValidator_Factory implements Factory<BottomNavItemValidator> {
  // The configuration comes wrapped in a ReferenceHolder, so the validator receives the holder
  // instead of a fixed AppConfiguration value.
  private final Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<SearchConfig> searchConfigProvider;

  public BottomNavItemValidator_Factory(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SearchConfig> searchConfigProvider) {
    this.appConfigurationHolderProvider = appConfigurationHolderProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.searchConfigProvider = searchConfigProvider;
  }

  @Override
  public BottomNavItemValidator get() {
    // The arguments follow the order of the validator's constructor: configuration holder, feature
    // flags, search config.
    return newInstance(appConfigurationHolderProvider.get(), featureFlagValueProvider.get(), searchConfigProvider.get());
  }

  public static BottomNavItemValidator_Factory create(
      Provider<ReferenceHolder<AppConfiguration>> appConfigurationHolderProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<SearchConfig> searchConfigProvider) {
    return new BottomNavItemValidator_Factory(appConfigurationHolderProvider, featureFlagValueProvider, searchConfigProvider);
  }

  // Takes values, not providers, so this validator is built without any provider lookup.
  public static BottomNavItemValidator newInstance(
      ReferenceHolder<AppConfiguration> appConfigurationHolder,
      FeatureFlagValueProvider featureFlagValueProvider, SearchConfig searchConfig) {
    return new BottomNavItemValidator(appConfigurationHolder, featureFlagValueProvider, searchConfig);
  }
}
