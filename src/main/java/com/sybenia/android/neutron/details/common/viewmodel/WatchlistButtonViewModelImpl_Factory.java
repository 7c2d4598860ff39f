/*
 * Creates WatchlistButtonViewModelImpl objects for injection from four collaborators: watchlist
 * operations, feature-flag values, auth-check info and a DetailsReporter. The constructor only
 * keeps the providers. Each get() pulls one value from every provider and passes them through
 * newInstance() to the view model constructor, so each call produces a new view model. create() is
 * a static alias for the constructor, letting injection code build the factory without calling
 * new.
 */
package com.sybenia.android.neutron.details.common.viewmodel;

import com.sybenia.android.neutron.details.common.reporting.DetailsReporter;
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider;
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade;
import com.ralleria.android.neutron.modulesapi.auth.AuthCheckInfoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistButtonViewModelImpl_Factory implements Factory<WatchlistButtonViewModelImpl> {
  private final Provider<WatchlistOperationsFacade> watchlistOperationsProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, but it still holds a Provider of
   * FeatureFlagValueProvider, not the flag provider itself.
   */
  private final Provider<FeatureFlagValueProvider> featureFlagValueProvider;

  private final Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider;

  private final Provider<DetailsReporter> reporterProvider;

  public WatchlistButtonViewModelImpl_Factory(
      Provider<WatchlistOperationsFacade> watchlistOperationsProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<DetailsReporter> reporterProvider) {
    this.watchlistOperationsProvider = watchlistOperationsProvider;
    this.featureFlagValueProvider = featureFlagValueProvider;
    this.authCheckInfoRepositoryProvider = authCheckInfoRepositoryProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public WatchlistButtonViewModelImpl get() {
    // The argument order decides which provider runs first. A failure in any provider aborts the
    // call before the view model is built, so no partly wired instance is returned.
    return newInstance(watchlistOperationsProvider.get(), featureFlagValueProvider.get(), authCheckInfoRepositoryProvider.get(), reporterProvider.get());
  }

  public static WatchlistButtonViewModelImpl_Factory create(
      Provider<WatchlistOperationsFacade> watchlistOperationsProvider,
      Provider<FeatureFlagValueProvider> featureFlagValueProvider,
      Provider<AuthCheckInfoRepository> authCheckInfoRepositoryProvider,
      Provider<DetailsReporter> reporterProvider) {
    return new WatchlistButtonViewModelImpl_Factory(watchlistOperationsProvider, featureFlagValueProvider, authCheckInfoRepositoryProvider, reporterProvider);
  }

  public static WatchlistButtonViewModelImpl newInstance(
      WatchlistOperationsFacade watchlistOperations,
      FeatureFlagValueProvider featureFlagValueProvider,
      AuthCheckInfoRepository authCheckInfoRepository, DetailsReporter reporter) {
    return new WatchlistButtonViewModelImpl(watchlistOperations, featureFlagValueProvider, authCheckInfoRepository, reporter);
  }
}
