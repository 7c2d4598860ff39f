/*
 * Builds a BindableEnhancedBrowseSubcategoryViewModel for Dagger. The constructor stores a
 * category provider and a layout strategy factory provider. Each get() call takes one value from
 * each provider and passes both to newInstance, which calls the view model constructor. create is
 * a static alias for the constructor, and newInstance can be called directly when the caller
 * already holds both dependencies.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory;
import com.quadafen.playplex.domain.model.BrowseCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableEnhancedBrowseSubcategoryViewModel_Factory implements Factory<BindableEnhancedBrowseSubcategoryViewModel> {
  private final Provider<BrowseCategory> browseCategoryProvider;

  private final Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider;

  public BindableEnhancedBrowseSubcategoryViewModel_Factory(
      Provider<BrowseCategory> browseCategoryProvider,
      Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider) {
    this.browseCategoryProvider = browseCategoryProvider;
    this.browseLayoutStrategyFactoryProvider = browseLayoutStrategyFactoryProvider;
  }

  @Override
  public BindableEnhancedBrowseSubcategoryViewModel get() {
    // The providers are queried on every call and nothing is cached here, so whether two view
    // models share a category depends on how the providers are bound.
    return newInstance(browseCategoryProvider.get(), browseLayoutStrategyFactoryProvider.get());
  }

  public static BindableEnhancedBrowseSubcategoryViewModel_Factory create(
      Provider<BrowseCategory> browseCategoryProvider,
      Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider) {
    return new BindableEnhancedBrowseSubcategoryViewModel_Factory(browseCategoryProvider, browseLayoutStrategyFactoryProvider);
  }

  public static BindableEnhancedBrowseSubcategoryViewModel newInstance(
      BrowseCategory browseCategory, BrowseLayoutStrategyFactory browseLayoutStrategyFactory) {
    return new BindableEnhancedBrowseSubcategoryViewModel(browseCategory, browseLayoutStrategyFactory);
  }
}
