/*
 * Supplies WatchHistoryManagementViewModelImpl to Dagger. The factory keeps three providers: the
 * delete-history use case, the dialogs factory and the reporter. get pulls one value from each and
 * passes them to newInstance, the only spot that calls the constructor. create is a static wrapper
 * over the constructor, and newInstance can be called directly with ready-made dependencies,
 * skipping the providers.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.account;

import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsFactory;
import com.ralleria.android.neutron.auth.usecase.continuewatching.DeleteContinueWatchingHistoryUseCase;
import com.ralleria.android.neutron.settings.premium.internal.reporting.PremiumSettingsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchHistoryManagementViewModelImpl_Factory implements Factory<WatchHistoryManagementViewModelImpl> {
  private final Provider<DeleteContinueWatchingHistoryUseCase> deleteContinueWatchingHistoryUseCaseProvider;

  private final Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider;

  private final Provider<PremiumSettingsReporter> reporterProvider;

  public WatchHistoryManagementViewModelImpl_Factory(
      Provider<DeleteContinueWatchingHistoryUseCase> deleteContinueWatchingHistoryUseCaseProvider,
      Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider,
      Provider<PremiumSettingsReporter> reporterProvider) {
    this.deleteContinueWatchingHistoryUseCaseProvider = deleteContinueWatchingHistoryUseCaseProvider;
    this.dialogsFactoryProvider = dialogsFactoryProvider;
    this.reporterProvider = reporterProvider;
  }

  @Override
  public WatchHistoryManagementViewModelImpl get() {
    // Argument order matches newInstance's parameters: use case, dialogs factory, then reporter.
    // The providers are queried in that order, and a new view model is built on every call.
    return newInstance(deleteContinueWatchingHistoryUseCaseProvider.get(), dialogsFactoryProvider.get(), reporterProvider.get());
  }

  public static WatchHistoryManagementViewModelImpl_Factory create(
      Provider<DeleteContinueWatchingHistoryUseCase> deleteContinueWatchingHistoryUseCaseProvider,
      Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider,
      Provider<PremiumSettingsReporter> reporterProvider) {
    // The factory holds no state beyond the providers, so two factories made from the same
    // providers behave alike.
    return new WatchHistoryManagementViewModelImpl_Factory(deleteContinueWatchingHistoryUseCaseProvider, dialogsFactoryProvider, reporterProvider);
  }

  public static WatchHistoryManagementViewModelImpl newInstance(
      DeleteContinueWatchingHistoryUseCase deleteContinueWatchingHistoryUseCase,
      AccountDetailsDialogsFactory dialogsFactory, PremiumSettingsReporter reporter) {
    return new WatchHistoryManagementViewModelImpl(deleteContinueWatchingHistoryUseCase,
        dialogsFactory, reporter);
  }
}
