/*
 * Dagger factory that builds an EnhancedBrowseSubcategoryViewModel from a BrowseCategory and a
 * BrowseLayoutStrategyFactory. Both providers are kept from construction. get() resolves each one
 * and hands the results to newInstance, which calls the view model's constructor, so each get()
 * yields a new view model.
 */
package com.sybenia.android.neutron.enhanced.browse.internal;

import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory;
import com.quadafen.playplex.domain.model.BrowseCategory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedBrowseSubcategoryViewModel_Factory implements Factory<EnhancedBrowseSubcategoryViewModel> {
  private final Provider<BrowseCategory> browseCategoryProvider;

  private final Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider;

  public EnhancedBrowseSubcategoryViewModel_Factory(
      Provider<BrowseCategory> browseCategoryProvider,
      Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider) {
    this.browseCategoryProvider = browseCategoryProvider;
    this.browseLayoutStrategyFactoryProvider = browseLayoutStrategyFactoryProvider;
  }

  @Override
  public EnhancedBrowseSubcategoryViewModel get() {
    // The category is resolved afresh on every call, so the view model receives whatever the
    // provider returns at that moment; this factory keeps no copy between calls.
    return newInstance(browseCategoryProvider.get(), browseLayoutStrategyFactoryProvider.get());
  }

  public static EnhancedBrowseSubcategoryViewModel_Factory create(
      Provider<BrowseCategory> browseCategoryProvider,
      Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider) {
    return new EnhancedBrowseSubcategoryViewModel_Factory(browseCategoryProvider, browseLayoutStrategyFactoryProvider);
  }

  public static EnhancedBrowseSubcategoryViewModel newInstance(BrowseCategory browseCategory,
      BrowseLayoutStrategyFactory browseLayoutStrategyFactory) {
    return new EnhancedBrowseSubcategoryViewModel(browseCategory, browseLayoutStrategyFactory);
  }
}
