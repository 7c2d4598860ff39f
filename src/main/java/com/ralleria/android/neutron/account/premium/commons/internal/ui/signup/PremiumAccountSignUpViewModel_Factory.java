/*
 * Builds PremiumAccountSignUpViewModel for Dagger from four providers: the user sign-up use case,
 * sign-up validation, a sign-up reporter and an error dialog config factory. Construction only
 * stores the providers, and create is a static equivalent of the constructor. Each get resolves
 * all four once, left to right in the order listed, and passes them to newInstance, which calls
 * the view model constructor, so a new view model comes back every time.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signup;

import com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup.PremiumAccountSignUpReporter;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignUpValidation;
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase;
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpViewModel_Factory implements Factory<PremiumAccountSignUpViewModel> {
  private final Provider<UserSignUpUseCase> userSignUpUseCaseProvider;

  private final Provider<SignUpValidation> signUpValidationProvider;

  /**
   * Supplies the PremiumAccountSignUpReporter, the third constructor argument; it is a different
   * type from the reporter that the follow-up screen's factory supplies.
   */
  private final Provider<PremiumAccountSignUpReporter> reporterProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  public PremiumAccountSignUpViewModel_Factory(
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<SignUpValidation> signUpValidationProvider,
      Provider<PremiumAccountSignUpReporter> reporterProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    this.userSignUpUseCaseProvider = userSignUpUseCaseProvider;
    this.signUpValidationProvider = signUpValidationProvider;
    this.reporterProvider = reporterProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
  }

  @Override
  public PremiumAccountSignUpViewModel get() {
    // Resolving here rather than in the constructor puts off any work the providers do until a
    // view model is actually requested.
    return newInstance(userSignUpUseCaseProvider.get(), signUpValidationProvider.get(), reporterProvider.get(), errorDialogUiConfigFactoryProvider.get());
  }

  public static PremiumAccountSignUpViewModel_Factory create(
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<SignUpValidation> signUpValidationProvider,
      Provider<PremiumAccountSignUpReporter> reporterProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    return new PremiumAccountSignUpViewModel_Factory(userSignUpUseCaseProvider, signUpValidationProvider, reporterProvider, errorDialogUiConfigFactoryProvider);
  }

  /**
   * Lets a caller bypass the providers and pass dependencies it already holds.
   */
  public static PremiumAccountSignUpViewModel newInstance(UserSignUpUseCase userSignUpUseCase,
      SignUpValidation signUpValidation, PremiumAccountSignUpReporter reporter,
      ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    return new PremiumAccountSignUpViewModel(userSignUpUseCase, signUpValidation, reporter, errorDialogUiConfigFactory);
  }
}
