/*
 * Builds WatchlistOperationsFacade objects for Dagger from a WatchlistOperations and an
 * AddToWatchlistUseCase, each read from its own injected provider. create() only wraps the two
 * providers and builds nothing. Each get() reads both providers and hands the results to
 * newInstance, so every call yields a new facade.
 */
package com.ralleria.android.neutron.commons.watchlist;

import com.ralleria.android.auth.api.WatchlistOperations;
import com.ralleria.android.neutron.commons.watchlist.usecase.AddToWatchlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchlistOperationsFacade_Factory implements Factory<WatchlistOperationsFacade> {
  private final Provider<WatchlistOperations> userPlatformWatchlistOperationsProvider;

  private final Provider<AddToWatchlistUseCase> addToWatchlistUseCaseProvider;

  public WatchlistOperationsFacade_Factory(
      Provider<WatchlistOperations> userPlatformWatchlistOperationsProvider,
      Provider<AddToWatchlistUseCase> addToWatchlistUseCaseProvider) {
    this.userPlatformWatchlistOperationsProvider = userPlatformWatchlistOperationsProvider;
    this.addToWatchlistUseCaseProvider = addToWatchlistUseCaseProvider;
  }

  @Override
  public WatchlistOperationsFacade get() {
    // Providers are read in constructor order, operations first and then the use case; if the
    // first get() throws, the second is never read.
    return newInstance(userPlatformWatchlistOperationsProvider.get(), addToWatchlistUseCaseProvider.get());
  }

  public static WatchlistOperationsFacade_Factory create(
      Provider<WatchlistOperations> userPlatformWatchlistOperationsProvider,
      Provider<AddToWatchlistUseCase> addToWatchlistUseCaseProvider) {
    return new WatchlistOperationsFacade_Factory(userPlatformWatchlistOperationsProvider, addToWatchlistUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a facade directly; the two parameter
   * types differ, so passing them in the wrong order fails to compile.
   */
  public static WatchlistOperationsFacade newInstance(WatchlistOperations userPlatformWatchlistOperations,
      AddToWatchlistUseCase addToWatchlistUseCase) {
    return new WatchlistOperationsFacade(userPlatformWatchlistOperations, addToWatchlistUseCase);
  }
}
