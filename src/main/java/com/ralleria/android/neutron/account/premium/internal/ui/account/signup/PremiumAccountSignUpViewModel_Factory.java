/*
 * Builds PremiumAccountSignUpViewModel instances from providers of the user sign-up use case and
 * the sign-up validation. create stores both providers. get fetches one value from each provider
 * and passes them to newInstance. newInstance calls the view model's constructor with the use case
 * first and the validation second, the reverse of the sign-in factory's order.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.signup;

import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.SignUpValidation;
import com.ralleria.android.neutron.auth.usecase.signup.UserSignUpUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpViewModel_Factory implements Factory<PremiumAccountSignUpViewModel> {
  private final Provider<UserSignUpUseCase> userSignUpUseCaseProvider;

  private final Provider<SignUpValidation> signUpValidationProvider;

  public PremiumAccountSignUpViewModel_Factory(
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<SignUpValidation> signUpValidationProvider) {
    this.userSignUpUseCaseProvider = userSignUpUseCaseProvider;
    this.signUpValidationProvider = signUpValidationProvider;
  }

  @Override
  public PremiumAccountSignUpViewModel get() {
    // Each call builds a new view model. Whether the use case and validation are shared depends on
    // the providers' scopes.
    return newInstance(userSignUpUseCaseProvider.get(), signUpValidationProvider.get());
  }

  public static PremiumAccountSignUpViewModel_Factory create(
      Provider<UserSignUpUseCase> userSignUpUseCaseProvider,
      Provider<SignUpValidation> signUpValidationProvider) {
    return new PremiumAccountSignUpViewModel_Factory(userSignUpUseCaseProvider, signUpValidationProvider);
  }

  public static PremiumAccountSignUpViewModel newInstance(UserSignUpUseCase userSignUpUseCase,
      SignUpValidation signUpValidation) {
    return new PremiumAccountSignUpViewModel(userSignUpUseCase, signUpValidation);
  }
}
