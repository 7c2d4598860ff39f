/*
 * Builds the search content navigator from providers for a UI component, a navigation controller
 * and a feature flag source. The constructor and `create()` only store the providers, so no
 * dependency is resolved until a navigator is requested. `get()` then resolves all three and
 * passes them to `newInstance()`, which forwards them unchanged to the navigator constructor.
 */
package com.ralleria.android.neutron.search.content.ui.internal;

import androidx.navigation.NavController;

import com.ralleria.android.auth.commonutil.androidui.AndroidUiComponent;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchContentNavigatorImpl_Factory
    implements Factory<SearchContentNavigatorImpl> {
  private final Provider<AndroidUiComponent> uiComponentProvider;

  /**
   * Whatever this provider returns, null included, reaches the navigator constructor without any
   * check here.
   */
  private final Provider<NavController> optionalNavControllerProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public SearchContentNavigatorImpl_Factory(
      Provider<AndroidUiComponent> uiComponentProvider,
      Provider<NavController> optionalNavControllerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.uiComponentProvider = uiComponentProvider;
    this.optionalNavControllerProvider = optionalNavControllerProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public SearchContentNavigatorImpl get() {
    // Providers are resolved in argument order on each call, so every call produces a new
    // navigator.
    return newInstance(
        uiComponentProvider.get(),
        optionalNavControllerProvider.get(),
        featureFlagValueProvider.get());
  }

  public static SearchContentNavigatorImpl_Factory create(
      Provider<AndroidUiComponent> uiComponentProvider,
      Provider<NavController> optionalNavControllerProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new SearchContentNavigatorImpl_Factory(
        uiComponentProvider, optionalNavControllerProvider, featureFlagValueProvider);
  }

  public static SearchContentNavigatorImpl newInstance(
      AndroidUiComponent uiComponent,
      NavController optionalNavController,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new SearchContentNavigatorImpl(
        uiComponent, optionalNavController, featureFlagValueProvider);
  }
}
