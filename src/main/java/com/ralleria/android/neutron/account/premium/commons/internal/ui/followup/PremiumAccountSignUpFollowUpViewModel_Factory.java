/*
 * Builds PremiumAccountSignUpFollowUpViewModel instances for Dagger from five providers: the
 * profile update use case, a UkPostcodeValidator, a BirthdateValidator, a follow-up reporter and a
 * SavedStateHandle. The constructor and create only store the providers, so no dependency is
 * resolved until get. Then get asks each provider once and passes the results to newInstance,
 * which calls the view model's constructor. newInstance can also be called on its own with
 * dependencies already in hand, skipping the providers.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.followup;

import androidx.lifecycle.SavedStateHandle;

import com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup.PremiumAccountSignUpFollowUpReporter;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.BirthdateValidator;
import com.ralleria.android.neutron.account.premium.commons.internal.ui.validation.UkPostcodeValidator;
import com.ralleria.android.neutron.modulesapi.profiles.repository.UpdateProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PremiumAccountSignUpFollowUpViewModel_Factory implements Factory<PremiumAccountSignUpFollowUpViewModel> {
  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  /**
   * Supplies the UkPostcodeValidator that becomes the view model's second constructor argument.
   */
  private final Provider<UkPostcodeValidator> zipCodeValidatorProvider;

  private final Provider<BirthdateValidator> birthdateValidatorProvider;

  private final Provider<PremiumAccountSignUpFollowUpReporter> reporterProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PremiumAccountSignUpFollowUpViewModel_Factory(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<UkPostcodeValidator> zipCodeValidatorProvider,
      Provider<BirthdateValidator> birthdateValidatorProvider,
      Provider<PremiumAccountSignUpFollowUpReporter> reporterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.zipCodeValidatorProvider = zipCodeValidatorProvider;
    this.birthdateValidatorProvider = birthdateValidatorProvider;
    this.reporterProvider = reporterProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PremiumAccountSignUpFollowUpViewModel get() {
    // Java evaluates the five get calls left to right, so the providers are asked in field order.
    // Each call of this method builds a fresh view model, even when a provider hands back a shared
    // dependency.
    return newInstance(updateProfileUseCaseProvider.get(), zipCodeValidatorProvider.get(), birthdateValidatorProvider.get(), reporterProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; it performs no lookups, so it costs nothing while the
   * graph is being wired.
   */
  public static PremiumAccountSignUpFollowUpViewModel_Factory create(
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<UkPostcodeValidator> zipCodeValidatorProvider,
      Provider<BirthdateValidator> birthdateValidatorProvider,
      Provider<PremiumAccountSignUpFollowUpReporter> reporterProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PremiumAccountSignUpFollowUpViewModel_Factory(updateProfileUseCaseProvider, zipCodeValidatorProvider, birthdateValidatorProvider, reporterProvider, savedStateHandleProvider);
  }

  /**
   * Shared construction path: get goes through here, so building with providers and building with
   * explicit dependencies always produce the view model the same way.
   */
  public static PremiumAccountSignUpFollowUpViewModel newInstance(
      UpdateProfileUseCase updateProfileUseCase, UkPostcodeValidator zipCodeValidator,
      BirthdateValidator birthdateValidator, PremiumAccountSignUpFollowUpReporter reporter,
      SavedStateHandle savedStateHandle) {
    return new PremiumAccountSignUpFollowUpViewModel(updateProfileUseCase, zipCodeValidator, birthdateValidator, reporter, savedStateHandle);
  }
}
