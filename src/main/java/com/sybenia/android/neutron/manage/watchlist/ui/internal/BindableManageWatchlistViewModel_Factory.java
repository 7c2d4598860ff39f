/*
 * Builds BindableManageWatchlistViewModel objects for Dagger from six providers. The constructor
 * only stores the providers; each get() call pulls one value from every provider in constructor
 * order and passes them to newInstance, which calls the view model constructor directly. The
 * static create wraps providers into this factory, and newInstance lets callers that already hold
 * the six dependencies build the view model without providers.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal;

import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistReporter;
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory;
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade;
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater;
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory;
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindableManageWatchlistViewModel_Factory implements Factory<BindableManageWatchlistViewModel> {
  /**
   * Providers are held rather than values so nothing is resolved until get() runs.
   */
  private final Provider<CoreModelPagedListFactory> pagedListFactoryProvider;

  private final Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider;

  private final Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider;

  private final Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider;

  private final Provider<ManageWatchlistReporter> reporterProvider;

  private final Provider<AppContentContextUpdater> appContentContextUpdaterProvider;

  public BindableManageWatchlistViewModel_Factory(
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<ManageWatchlistReporter> reporterProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    this.pagedListFactoryProvider = pagedListFactoryProvider;
    this.getScreenModulesUseCaseProvider = getScreenModulesUseCaseProvider;
    this.watchlistOperationsFacadeProvider = watchlistOperationsFacadeProvider;
    this.errorDialogViewModelFactoryProvider = errorDialogViewModelFactoryProvider;
    this.reporterProvider = reporterProvider;
    this.appContentContextUpdaterProvider = appContentContextUpdaterProvider;
  }

  @Override
  public BindableManageWatchlistViewModel get() {
    // Every call builds a new view model; whether dependencies are shared between calls depends
    // only on what each provider returns. If a provider throws, evaluation stops there and no view
    // model is built.
    return newInstance(pagedListFactoryProvider.get(), getScreenModulesUseCaseProvider.get(), watchlistOperationsFacadeProvider.get(), errorDialogViewModelFactoryProvider.get(), reporterProvider.get(), appContentContextUpdaterProvider.get());
  }

  public static BindableManageWatchlistViewModel_Factory create(
      Provider<CoreModelPagedListFactory> pagedListFactoryProvider,
      Provider<GetScreenModulesUseCase> getScreenModulesUseCaseProvider,
      Provider<WatchlistOperationsFacade> watchlistOperationsFacadeProvider,
      Provider<GenericErrorDialogViewModelFactory> errorDialogViewModelFactoryProvider,
      Provider<ManageWatchlistReporter> reporterProvider,
      Provider<AppContentContextUpdater> appContentContextUpdaterProvider) {
    // Same as the constructor with no caching, so calling it twice gives two independent
    // factories.
    return new BindableManageWatchlistViewModel_Factory(pagedListFactoryProvider, getScreenModulesUseCaseProvider, watchlistOperationsFacadeProvider, errorDialogViewModelFactoryProvider, reporterProvider, appContentContextUpdaterProvider);
  }

  public static BindableManageWatchlistViewModel newInstance(
      CoreModelPagedListFactory pagedListFactory, GetScreenModulesUseCase getScreenModulesUseCase,
      WatchlistOperationsFacade watchlistOperationsFacade,
      GenericErrorDialogViewModelFactory errorDialogViewModelFactory,
      ManageWatchlistReporter reporter, AppContentContextUpdater appContentContextUpdater) {
    // Argument order must match the view model constructor; all six types differ, so a wrong order
    // fails to compile rather than misplacing a value.
    return new BindableManageWatchlistViewModel(pagedListFactory, getScreenModulesUseCase, watchlistOperationsFacade, errorDialogViewModelFactory, reporter, appContentContextUpdater);
  }
}
