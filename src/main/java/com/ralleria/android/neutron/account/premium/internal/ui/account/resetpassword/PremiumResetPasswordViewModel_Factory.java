/*
 * Builds PremiumResetPasswordViewModel instances from five providers: the error delegate, the
 * email validation use case, the reset-password use case, the reporter and the reset-password
 * config. create stores the providers. get asks each provider for a value and passes the values to
 * newInstance, which calls the view model's constructor in that fixed order. newInstance can also
 * be called directly with ready-made dependencies, without going through the providers.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.resetpassword;

import com.ralleria.android.neutron.account.resetpassword.ResetPasswordReporter;
import com.ralleria.android.neutron.account.resetpassword.validation.ValidateResetPasswordEmailUseCase;
import com.ralleria.android.neutron.auth.usecase.resetpassword.ResetPasswordUseCase;
import com.ralleria.android.neutron.commons.restpassword.ResetPasswordConfig;
import com.ralleria.android.neutron.commons.viewmodel.error.ErrorViewModelDelegate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumResetPasswordViewModel_Factory implements Factory<PremiumResetPasswordViewModel> {
  /**
   * The factory holds providers rather than resolved values, so dependencies are fetched only when
   * get runs.
   */
  private final Provider<ErrorViewModelDelegate> errorViewModelProvider;

  private final Provider<ValidateResetPasswordEmailUseCase> validateEmailUseCaseProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<ResetPasswordReporter> reporterProvider;

  private final Provider<ResetPasswordConfig> resetPasswordConfigProvider;

  public PremiumResetPasswordViewModel_Factory(
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<ValidateResetPasswordEmailUseCase> validateEmailUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ResetPasswordReporter> reporterProvider,
      Provider<ResetPasswordConfig> resetPasswordConfigProvider) {
    this.errorViewModelProvider = errorViewModelProvider;
    this.validateEmailUseCaseProvider = validateEmailUseCaseProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.reporterProvider = reporterProvider;
    this.resetPasswordConfigProvider = resetPasswordConfigProvider;
  }

  @Override
  public PremiumResetPasswordViewModel get() {
    // Every provider is asked anew on each call, so each get builds a fresh view model. Whether
    // its dependencies are shared depends on each provider's scope. The argument order here must
    // match the parameter order of newInstance.
    return newInstance(errorViewModelProvider.get(), validateEmailUseCaseProvider.get(), resetPasswordUseCaseProvider.get(), reporterProvider.get(), resetPasswordConfigProvider.get());
  }

  public static PremiumResetPasswordViewModel_Factory create(
      Provider<ErrorViewModelDelegate> errorViewModelProvider,
      Provider<ValidateResetPasswordEmailUseCase> validateEmailUseCaseProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<ResetPasswordReporter> reporterProvider,
      Provider<ResetPasswordConfig> resetPasswordConfigProvider) {
    return new PremiumResetPasswordViewModel_Factory(errorViewModelProvider, validateEmailUseCaseProvider, resetPasswordUseCaseProvider, reporterProvider, resetPasswordConfigProvider);
  }

  /**
   * Adding or reordering a view model constructor parameter needs matching changes here and in the
   * fields, the constructor, create and get.
   */
  public static PremiumResetPasswordViewModel newInstance(
      ErrorViewModelDelegate errorViewModel, ValidateResetPasswordEmailUseCase validateEmailUseCase,
      ResetPasswordUseCase resetPasswordUseCase, ResetPasswordReporter reporter,
      ResetPasswordConfig resetPasswordConfig) {
    return new PremiumResetPasswordViewModel(errorViewModel, validateEmailUseCase, resetPasswordUseCase, reporter, resetPasswordConfig);
  }
}
