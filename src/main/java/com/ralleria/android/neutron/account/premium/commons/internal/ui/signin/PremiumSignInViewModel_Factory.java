/*
 * Builds PremiumSignInViewModel for Dagger from providers of sign-in validation, the user sign-in
 * use case and an error dialog config factory. The constructor and create only store the
 * providers. Then get resolves each provider once, in that order, and hands the results to
 * newInstance, which runs the view model constructor, so every get returns a new view model.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.signin;

import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.SignInValidation;
import com.ralleria.android.neutron.auth.usecase.signin.UserSignInUseCase;
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumSignInViewModel_Factory implements Factory<PremiumSignInViewModel> {
  private final Provider<SignInValidation> signInValidationProvider;

  private final Provider<UserSignInUseCase> userSignInUseCaseProvider;

  private final Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider;

  public PremiumSignInViewModel_Factory(Provider<SignInValidation> signInValidationProvider,
      Provider<UserSignInUseCase> userSignInUseCaseProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    this.signInValidationProvider = signInValidationProvider;
    this.userSignInUseCaseProvider = userSignInUseCaseProvider;
    this.errorDialogUiConfigFactoryProvider = errorDialogUiConfigFactoryProvider;
  }

  @Override
  public PremiumSignInViewModel get() {
    // Each call resolves all three providers again; whether the dependencies themselves are shared
    // depends on how those providers are bound.
    return newInstance(signInValidationProvider.get(), userSignInUseCaseProvider.get(), errorDialogUiConfigFactoryProvider.get());
  }

  public static PremiumSignInViewModel_Factory create(
      Provider<SignInValidation> signInValidationProvider,
      Provider<UserSignInUseCase> userSignInUseCaseProvider,
      Provider<ErrorDialogUiConfigFactory> errorDialogUiConfigFactoryProvider) {
    return new PremiumSignInViewModel_Factory(signInValidationProvider, userSignInUseCaseProvider, errorDialogUiConfigFactoryProvider);
  }

  /**
   * Builds the view model directly from dependencies already resolved; get goes through here, so
   * both paths construct it the same way.
   */
  public static PremiumSignInViewModel newInstance(SignInValidation signInValidation,
      UserSignInUseCase userSignInUseCase, ErrorDialogUiConfigFactory errorDialogUiConfigFactory) {
    return new PremiumSignInViewModel(signInValidation, userSignInUseCase, errorDialogUiConfigFactory);
  }
}
