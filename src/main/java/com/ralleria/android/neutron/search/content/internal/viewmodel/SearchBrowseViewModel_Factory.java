/*
 * Builds the search browse view model from three injected providers. The constructor and the
 * static `create()` only store the providers. `get()` resolves one value from each and hands them
 * to `newInstance()`, which calls the view model constructor in a fixed argument order.
 * `newInstance()` can also be called directly when the three dependencies are already at hand,
 * bypassing the providers.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel;

import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.search.content.internal.data.SearchAdapterItemMapper;
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBrowseViewModel_Factory implements Factory<SearchBrowseViewModel> {
  private final Provider<SearchAdapterItemMapper> searchAdapterItemMapperProvider;

  private final Provider<SearchStateUpdater> searchStateUpdaterProvider;

  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  public SearchBrowseViewModel_Factory(
      Provider<SearchAdapterItemMapper> searchAdapterItemMapperProvider,
      Provider<SearchStateUpdater> searchStateUpdaterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    this.searchAdapterItemMapperProvider = searchAdapterItemMapperProvider;
    this.searchStateUpdaterProvider = searchStateUpdaterProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
  }

  @Override
  public SearchBrowseViewModel get() {
    return newInstance(
        searchAdapterItemMapperProvider.get(),
        searchStateUpdaterProvider.get(),
        featureFlagValueProvider.get());
  }

  public static SearchBrowseViewModel_Factory create(
      Provider<SearchAdapterItemMapper> searchAdapterItemMapperProvider,
      Provider<SearchStateUpdater> searchStateUpdaterProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider) {
    return new SearchBrowseViewModel_Factory(
        searchAdapterItemMapperProvider, searchStateUpdaterProvider, featureFlagValueProvider);
  }

  /**
   * Argument order must match the view model constructor: item mapper, then state updater, then
   * feature flag provider.
   */
  public static SearchBrowseViewModel newInstance(
      SearchAdapterItemMapper searchAdapterItemMapper,
      SearchStateUpdater searchStateUpdater,
      FeatureFlagValueProvider featureFlagValueProvider) {
    return new SearchBrowseViewModel(
        searchAdapterItemMapper, searchStateUpdater, featureFlagValueProvider);
  }
}
