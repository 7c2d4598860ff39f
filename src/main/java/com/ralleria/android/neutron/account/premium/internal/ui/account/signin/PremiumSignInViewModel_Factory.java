/*
 * Builds PremiumSignInViewModel instances from providers of the sign-in validation and the user
 * sign-in use case. create stores both providers. get fetches one value from each provider on
 * every call and passes them to newInstance. newInstance calls the view model's constructor with
 * the validation first and the use case second.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.signin;

import com.ralleria.android.neutron.account.premium.internal.ui.account.validation.SignInValidation;
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSignInViewModel_Factory implements Factory<PremiumSignInViewModel> {
  private final Provider<SignInValidation> signInValidationProvider;

  private final Provider<UserSignInUseCase> userSignInUseCaseProvider;

  public PremiumSignInViewModel_Factory(Provider<SignInValidation> signInValidationProvider,
      Provider<UserSignInUseCase> userSignInUseCaseProvider) {
    this.signInValidationProvider = signInValidationProvider;
    this.userSignInUseCaseProvider = userSignInUseCaseProvider;
  }

  @Override
  public PremiumSignInViewModel get() {
    // Each call builds a new view model. Whether the two dependencies are fresh or shared depends
    // on each provider's scope.
    return newInstance(signInValidationProvider.get(), userSignInUseCaseProvider.get());
  }

  public static PremiumSignInViewModel_Factory create(
      Provider<SignInValidation> signInValidationProvider,
      Provider<UserSignInUseCase> userSignInUseCaseProvider) {
    return new PremiumSignInViewModel_Factory(signInValidationProvider, userSignInUseCaseProvider);
  }

  public static PremiumSignInViewModel newInstance(SignInValidation signInValidation,
      UserSignInUseCase userSignInUseCase) {
    return new PremiumSignInViewModel(signInValidation, userSignInUseCase);
  }
}
