/*
 * Supplies BindableEnhancedBrowseViewModel instances through Dagger's Factory interface, wiring in
 * a filter-fetching use case, a browse-fetching use case and a layout strategy factory. The
 * constructor only stores the three providers, and nothing is resolved until get() runs. get()
 * asks each provider in turn and forwards the results to newInstance. The static create method
 * mirrors the constructor, and newInstance builds the view model from already-resolved objects
 * without touching any provider.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal;

import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory;
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseFilterUseCase;
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableEnhancedBrowseViewModel_Factory implements Factory<BindableEnhancedBrowseViewModel> {
  private final Provider<FetchEnhancedBrowseFilterUseCase> fetchEnhancedBrowseFilterUseCaseProvider;

  private final Provider<FetchEnhancedBrowseUseCase> fetchEnhancedBrowseUseCaseProvider;

  private final Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider;

  public BindableEnhancedBrowseViewModel_Factory(
      Provider<FetchEnhancedBrowseFilterUseCase> fetchEnhancedBrowseFilterUseCaseProvider,
      Provider<FetchEnhancedBrowseUseCase> fetchEnhancedBrowseUseCaseProvider,
      Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider) {
    this.fetchEnhancedBrowseFilterUseCaseProvider = fetchEnhancedBrowseFilterUseCaseProvider;
    this.fetchEnhancedBrowseUseCaseProvider = fetchEnhancedBrowseUseCaseProvider;
    this.browseLayoutStrategyFactoryProvider = browseLayoutStrategyFactoryProvider;
  }

  @Override
  public BindableEnhancedBrowseViewModel get() {
    // Providers are resolved in parameter order, filter use case first, on every get(), and each
    // call constructs a new view model. Any state shared between those view models comes only from
    // how the providers themselves are scoped.
    return newInstance(fetchEnhancedBrowseFilterUseCaseProvider.get(), fetchEnhancedBrowseUseCaseProvider.get(), browseLayoutStrategyFactoryProvider.get());
  }

  public static BindableEnhancedBrowseViewModel_Factory create(
      Provider<FetchEnhancedBrowseFilterUseCase> fetchEnhancedBrowseFilterUseCaseProvider,
      Provider<FetchEnhancedBrowseUseCase> fetchEnhancedBrowseUseCaseProvider,
      Provider<BrowseLayoutStrategyFactory> browseLayoutStrategyFactoryProvider) {
    return new BindableEnhancedBrowseViewModel_Factory(fetchEnhancedBrowseFilterUseCaseProvider, fetchEnhancedBrowseUseCaseProvider, browseLayoutStrategyFactoryProvider);
  }

  /**
   * Argument order must match the view model constructor: filter use case, then browse use case,
   * then layout strategy factory.
   */
  public static BindableEnhancedBrowseViewModel newInstance(
      FetchEnhancedBrowseFilterUseCase fetchEnhancedBrowseFilterUseCase,
      FetchEnhancedBrowseUseCase fetchEnhancedBrowseUseCase,
      BrowseLayoutStrategyFactory browseLayoutStrategyFactory) {
    return new BindableEnhancedBrowseViewModel(fetchEnhancedBrowseFilterUseCase, fetchEnhancedBrowseUseCase, browseLayoutStrategyFactory);
  }
}
