/*
 * Builds a ManageWatchlistViewModel from six injected dependencies, following Dagger's factory
 * contract. The constructor and create only store the six Providers, while get() resolves every
 * provider and passes the results to newInstance, the one place the view model's constructor is
 * called. Nothing is shared between calls to get(), so each call returns a new view model. Whether
 * those view models share dependency instances depends only on how each Provider is scoped.
 */
package com.sybenia.android.neutron.manage.watchlist.internal;

import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManageWatchlistViewModel_Factory implements Factory<ManageWatchlistViewModel> {
  /**
   * The six providers are kept unresolved, and each is only asked for a value inside get(), so
   * creating this factory does not build any dependency.
   */
  private final Provider<CoreModelPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider;

  private final Provider<ManageWatchlistReporter> reporterProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  /**
   * Parameter order is the same in this constructor, in create, in get() and in newInstance;
   * swapping two providers of the same kind would still compile only if their types matched, so
   * the order has to be kept in step by hand.
   */
  public ManageWatchlistViewModel_Factory(
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider,
      Provider<ManageWatchlistReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.watchlistOperationsFacadeProvider = watchlistOperationsFacadeProvider;
    this.reporterProvider = reporterProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  /**
   * Each call resolves all six providers from left to right and then builds a fresh view model, so
   * two calls give two distinct view models even when a provider hands back the same instance both
   * times.
   */
  @Override
  public ManageWatchlistViewModel get() {
    return newInstance(
        pagedListFactoryProvider.get(),
        getScreenModulesUseCaseProvider.get(),
        watchlistOperationsFacadeProvider.get(),
        reporterProvider.get(),
        errorDialogViewModelFactoryProvider.get(),
        appContentContextUpdaterProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, returning a new factory around the
   * given providers.
   */
  public static ManageWatchlistViewModel_Factory create(
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider,
      Provider<ManageWatchlistReporter> reporterProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    return new ManageWatchlistViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, watchlistOperationsFacadeProvider, reporterProvider, errorDialogViewModelFactoryProvider, appContentContextUpdaterProvider);
  }

  /**
   * Takes values that are already resolved, so a caller that holds the dependencies directly can
   * build the view model without going through any Provider.
   */
  public static ManageWatchlistViewModel newInstance(CoreModelPagedListFactory pagedListFactory,
      GetScreenModulesUseCase getScreenModulesUseCase,
      WatchlistOperationsFacade watchlistOperationsFacade, ManageWatchlistReporter reporter,
      GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      AppContentContextUpdater appContentContextUpdater) {
    return new ManageWatchlistViewModel(pagedListFactory, getScreenModulesUseCase, watchlistOperationsFacade, reporter, errorDialogViewModelFactory, appContentContextUpdater);
  }
}
