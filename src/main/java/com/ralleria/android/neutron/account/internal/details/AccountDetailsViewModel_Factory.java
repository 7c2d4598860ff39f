/*
 * Dagger factory that builds an AccountDetailsViewModel from eight dependencies. The constructor
 * only stores the Providers. Each get() call asks every Provider for a value and passes the
 * results to newInstance, which calls the view-model constructor. Providers are queried on every
 * call, so whether two view models share a dependency depends on how each Provider is scoped, not
 * on this class. The static create and newInstance methods let wiring code either keep a factory
 * or build a view model directly from ready instances.
 */
package com.ralleria.android.neutron.account.internal.details;

import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsFactory;
import com.ralleria.android.neutron.account.commons.viewmodel.AccountManagementViewModel;
import com.ralleria.android.neutron.account.commons.viewmodel.ParentalPinManagementViewModel;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;
import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporterFactory;
import com.ralleria.android.neutron.modulesapi.deviceconcurrency.DeviceConcurrencyConfigProvider;
import com.ralleria.android.neutron.settings.grownups.commons.internal.reporting.SettingsScreenReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDetailsViewModel_Factory implements Factory<AccountDetailsViewModel> {
  /**
   * Each field is a Provider rather than a value, so no dependency is resolved until get() runs.
   */
  private final Provider<ErrorViewModelDelegate> errorViewModelProvider;

  private final Provider<SettingsScreenReporter> settingsReporterProvider;

  private final Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider;

  private final Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider;

  private final Provider<ParentalPinManagementViewModel> parentalPinViewModelProvider;

  private final Provider<AccountManagementViewModel> accountViewModelProvider;

  private final Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider;

  private final Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider;

  public AccountDetailsViewModel_Factory(
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<SettingsScreenReporter> settingsReporterProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider,
      Provider<ParentalPinManagementViewModel> parentalPinViewModelProvider,
      Provider<AccountManagementViewModel> accountViewModelProvider,
      Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider,
      Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider) {
    this.errorViewModelProvider = errorViewModelProvider;
    this.settingsReporterProvider = settingsReporterProvider;
    this.dropContentAccessUseCaseProvider = dropContentAccessUseCaseProvider;
    this.accountActionCallsReporterFactoryProvider = accountActionCallsReporterFactoryProvider;
    this.parentalPinViewModelProvider = parentalPinViewModelProvider;
    this.accountViewModelProvider = accountViewModelProvider;
    this.deviceConcurrencyConfigProvider = deviceConcurrencyConfigProvider;
    this.dialogsFactoryProvider = dialogsFactoryProvider;
  }

  /**
   * Builds a new AccountDetailsViewModel on every call; this class caches nothing.
   */
  @Override
  public AccountDetailsViewModel get() {
    // Java evaluates these arguments left to right. If a provider throws, the providers after it
    // are never asked and no view model is created.
    return newInstance(errorViewModelProvider.get(), settingsReporterProvider.get(), dropContentAccessUseCaseProvider.get(), accountActionCallsReporterFactoryProvider.get(), parentalPinViewModelProvider.get(), accountViewModelProvider.get(), deviceConcurrencyConfigProvider.get(), dialogsFactoryProvider.get());
  }

  /**
   * Does the same as the constructor. It lets callers build the factory without using new.
   */
  public static AccountDetailsViewModel_Factory create(
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<SettingsScreenReporter> settingsReporterProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<AccountActionCallsReporterFactory> accountActionCallsReporterFactoryProvider,
      Provider<ParentalPinManagementViewModel> parentalPinViewModelProvider,
      Provider<AccountManagementViewModel> accountViewModelProvider,
      Provider<DeviceConcurrencyConfigProvider> deviceConcurrencyConfigProvider,
      Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider) {
    return new AccountDetailsViewModel_Factory(errorViewModelProvider, settingsReporterProvider, dropContentAccessUseCaseProvider, accountActionCallsReporterFactoryProvider, parentalPinViewModelProvider, accountViewModelProvider, deviceConcurrencyConfigProvider, dialogsFactoryProvider);
  }

  /**
   * Skips the Providers and builds straight from instances the caller already holds. It is the
   * only place here that calls the AccountDetailsViewModel constructor, so a change to that
   * constructor's parameters must be mirrored here and in get().
   */
  public static AccountDetailsViewModel newInstance(
      ErrorViewModelDelegate errorViewModel, SettingsScreenReporter settingsReporter,
      DropContentAccessUseCase dropContentAccessUseCase,
      AccountActionCallsReporterFactory accountActionCallsReporterFactory,
      ParentalPinManagementViewModel parentalPinViewModel,
      AccountManagementViewModel accountViewModel,
      DeviceConcurrencyConfigProvider deviceConcurrencyConfigProvider,
      AccountDetailsDialogsFactory dialogsFactory) {
    return new AccountDetailsViewModel(errorViewModel, settingsReporter, dropContentAccessUseCase, accountActionCallsReporterFactory, parentalPinViewModel, accountViewModel, deviceConcurrencyConfigProvider, dialogsFactory);
  }
}
