/*
 * Creates PremiumSettingsViewModel instances for Dagger from four providers: auth check, drop
 * content access, reporter and account dialogs factory. get resolves all four on each call and
 * forwards them to newInstance, the sole caller of the view model constructor, so each call yields
 * a new view model. create builds the factory from providers. newInstance serves callers that
 * already hold the dependencies.
 */
package com.ralleria.android.neutron.settings.premium.internal.ui.main;

import com.ralleria.android.neutron.account.commons.AccountDetailsDialogsFactory;
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckUseCase;
import com.ralleria.android.neutron.auth.usecase.check.DropContentAccessUseCase;
import com.ralleria.android.neutron.settings.premium.internal.reporting.PremiumSettingsReporter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSettingsViewModel_Factory implements Factory<PremiumSettingsViewModel> {
  private final Provider<AuthCheckUseCase> authCheckUseCaseProvider;

  private final Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider;

  private final Provider<PremiumSettingsReporter> reporterProvider;

  private final Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider;

  /**
   * The providers are kept in the same order as the view model's constructor parameters. create,
   * get and newInstance all follow that order, so a change to the constructor has to be reflected
   * in each of them.
   */
  public PremiumSettingsViewModel_Factory(Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<PremiumSettingsReporter> reporterProvider,
      Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider) {
    this.authCheckUseCaseProvider = authCheckUseCaseProvider;
    this.dropContentAccessUseCaseProvider = dropContentAccessUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.dialogsFactoryProvider = dialogsFactoryProvider;
  }

  @Override
  public PremiumSettingsViewModel get() {
    // Providers are queried left to right. The reporter is the third argument and the dialogs
    // factory the last, matching newInstance's parameters.
    return newInstance(authCheckUseCaseProvider.get(), dropContentAccessUseCaseProvider.get(), reporterProvider.get(), dialogsFactoryProvider.get());
  }

  public static PremiumSettingsViewModel_Factory create(
      Provider<AuthCheckUseCase> authCheckUseCaseProvider,
      Provider<DropContentAccessUseCase> dropContentAccessUseCaseProvider,
      Provider<PremiumSettingsReporter> reporterProvider,
      Provider<AccountDetailsDialogsFactory> dialogsFactoryProvider) {
    return new PremiumSettingsViewModel_Factory(authCheckUseCaseProvider, dropContentAccessUseCaseProvider, reporterProvider, dialogsFactoryProvider);
  }

  public static PremiumSettingsViewModel newInstance(AuthCheckUseCase authCheckUseCase,
      DropContentAccessUseCase dropContentAccessUseCase, PremiumSettingsReporter reporter,
      AccountDetailsDialogsFactory dialogsFactory) {
    return new PremiumSettingsViewModel(authCheckUseCase, dropContentAccessUseCase, reporter, dialogsFactory);
  }
}
