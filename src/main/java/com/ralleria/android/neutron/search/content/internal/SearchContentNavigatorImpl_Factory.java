/*
 * Builds SearchContentNavigatorImpl objects for Dagger from three providers: one for a Fragment,
 * one for a NavController and one for a FeatureFlagValueProvider. The constructor and create only
 * store the providers and resolve nothing. get resolves all three on each call and passes them to
 * newInstance, which calls the constructor. Whether repeated get calls receive the same
 * dependencies depends on how each provider is bound.
 */
package com.ralleria.android.neutron.search.content.internal;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContentNavigatorImpl_Factory implements Factory<SearchContentNavigatorImpl> {
  private final Provider<Fragment> fragmentProvider;

  private final Provider<NavController> optionalNavControllerProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public SearchContentNavigatorImpl_Factory(Provider<Fragment> fragmentProvider,
      Provider<NavController> optionalNavControllerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.fragmentProvider = fragmentProvider;
    this.optionalNavControllerProvider = optionalNavControllerProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public SearchContentNavigatorImpl get() {
    // The providers are resolved left to right, in constructor argument order. Their results are
    // passed on unchecked, so a null from any provider reaches the constructor as is.
    return newInstance(fragmentProvider.get(), optionalNavControllerProvider.get(), featureFlagValueProvider.get());
  }

  public static SearchContentNavigatorImpl_Factory create(Provider<Fragment> fragmentProvider,
      Provider<NavController> optionalNavControllerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new SearchContentNavigatorImpl_Factory(fragmentProvider, optionalNavControllerProvider, featureFlagValueProvider);
  }

  public static SearchContentNavigatorImpl newInstance(Fragment fragment,
      NavController optionalNavController, FeatureFlagValueProvider featureFlagValueProvider) {
    return new SearchContentNavigatorImpl(fragment, optionalNavController, featureFlagValueProvider);
  }
}
