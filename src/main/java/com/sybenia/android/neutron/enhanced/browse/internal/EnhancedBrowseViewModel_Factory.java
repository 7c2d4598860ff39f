/*
 * Dagger factory that builds an EnhancedBrowseViewModel from the filter-fetching use case, the
 * browse-fetching use case and a BrowseLayoutStrategyFactory. The three providers are stored in
 * the constructor. get() resolves them in parameter order and passes the results to newInstance,
 * which calls the view-model constructor, so every get() makes a new view model. create() is the
 * static entry point that wraps given providers in a new factory.
 */
package com.sybenia.android.neutron.enhanced.browse.internal;

import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory;
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseFilterUseCase;
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnhancedBrowseViewModel_Factory implements Factory<EnhancedBrowseViewModel> {
  /**
   * The three providers have distinct types, so a swapped argument in get() or newInstance fails
   * to compile instead of wiring the wrong use case into the view model.
   */
  private final Provider<FetchEnhancedBrowseFilterUseCase> fetchEnhancedBrowseFilterUseCaseProvider;

  private final Provider<FetchEnhancedBrowseUseCase> fetchEnhancedBrowseUseCaseProvider;

  private final Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider;

  public EnhancedBrowseViewModel_Factory(
      Provider<FetchEnhancedBrowseFilterUseCase> fetchEnhancedBrowseFilterUseCaseProvider,
      Provider<FetchEnhancedBrowseUseCase> fetchEnhancedBrowseUseCaseProvider,
      Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider) {
    this.fetchEnhancedBrowseFilterUseCaseProvider = fetchEnhancedBrowseFilterUseCaseProvider;
    this.fetchEnhancedBrowseUseCaseProvider = fetchEnhancedBrowseUseCaseProvider;
    this.browseLayoutStrategyFactoryProvider = browseLayoutStrategyFactoryProvider;
  }

  @Override
  public EnhancedBrowseViewModel get() {
    // Providers are resolved here rather than in the constructor, so no dependency is obtained
    // until a view model is actually requested.
    return newInstance(fetchEnhancedBrowseFilterUseCaseProvider.get(), fetchEnhancedBrowseUseCaseProvider.get(), browseLayoutStrategyFactoryProvider.get());
  }

  public static EnhancedBrowseViewModel_Factory create(
      Provider<FetchEnhancedBrowseFilterUseCase> fetchEnhancedBrowseFilterUseCaseProvider,
      Provider<FetchEnhancedBrowseUseCase> fetchEnhancedBrowseUseCaseProvider,
      Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider) {
    return new EnhancedBrowseViewModel_Factory(fetchEnhancedBrowseFilterUseCaseProvider, fetchEnhancedBrowseUseCaseProvider, browseLayoutStrategyFactoryProvider);
  }

  public static EnhancedBrowseViewModel newInstance(
      FetchEnhancedBrowseFilterUseCase fetchEnhancedBrowseFilterUseCase,
      FetchEnhancedBrowseUseCase fetchEnhancedBrowseUseCase,
      BrowseLayoutStrategyFactory browseLayoutStrategyFactory) {
    return new EnhancedBrowseViewModel(fetchEnhancedBrowseFilterUseCase, fetchEnhancedBrowseUseCase, browseLayoutStrategyFactory);
  }
}
