/*
 * Builds EnhancedFeaturedModuleItemAdapterItemFactory instances for dependency injection from four
 * providers: watchlist operations, featured carousel operations, feature flags and featured card
 * actions. create() and the constructor only store the providers. get() resolves all four and
 * hands them to newInstance(), which alone calls the target constructor.
 */
package com.ralleria.android.neutron.module.enhanced.featured;

import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCardActionFactory;
import com.sybenia.android.neutron.home.grownups.commons.modules.featured.FeaturedCarouselOperations;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedFeaturedModuleItemAdapterItemFactory_Factory implements Factory<EnhancedFeaturedModuleItemAdapterItemFactory> {
  /**
   * Only the providers are kept, so constructing this factory resolves none of the four
   * dependencies.
   */
  private final Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider;

  private final Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider;

  /**
   * Stores the providers without calling or null-checking them, so a missing binding surfaces only
   * when get() runs.
   */
  public EnhancedFeaturedModuleItemAdapterItemFactory_Factory(
      Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider,
      Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider) {
    this.watchlistOperationsFacadeProvider = watchlistOperationsFacadeProvider;
    this.featuredCarouselOperationsProvider = featuredCarouselOperationsProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.featuredCardActionFactoryProvider = featuredCardActionFactoryProvider;
  }

  /**
   * Queries the providers left to right on every call, so each call returns a fresh
   * EnhancedFeaturedModuleItemAdapterItemFactory. If one provider throws, the later ones are
   * skipped.
   */
  @Override
  public EnhancedFeaturedModuleItemAdapterItemFactory get() {
    return newInstance(watchlistOperationsFacadeProvider.get(), featuredCarouselOperationsProvider.get(), featureFlagValueProvider.get(), featuredCardActionFactoryProvider.get());
  }

  public static EnhancedFeaturedModuleItemAdapterItemFactory_Factory create(
      Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider,
      Provider<FeaturedCarouselOperations> featuredCarouselOperationsProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<FeaturedCardActionFactory> featuredCardActionFactoryProvider) {
    return new EnhancedFeaturedModuleItemAdapterItemFactory_Factory(watchlistOperationsFacadeProvider, featuredCarouselOperationsProvider, featureFlagValueProvider, featuredCardActionFactoryProvider);
  }

  /**
   * The second parameter is named featuredCarouselOperationsFactory but receives the
   * FeaturedCarouselOperations value that get() resolves from featuredCarouselOperationsProvider.
   */
  public static EnhancedFeaturedModuleItemAdapterItemFactory newInstance(
      WatchlistOperationsFacade watchlistOperationsFacade,
      FeaturedCarouselOperations featuredCarouselOperationsFactory,
      FeatureFlagValueProvider featureFlagValueProvider,
      FeaturedCardActionFactory featuredCardActionFactory) {
    return new EnhancedFeaturedModuleItemAdapterItemFactory(watchlistOperationsFacade, featuredCarouselOperationsFactory, featureFlagValueProvider, featuredCardActionFactory);
  }
}
