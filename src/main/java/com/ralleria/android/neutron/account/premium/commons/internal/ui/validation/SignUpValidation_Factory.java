/*
 * Builds SignUpValidation for Dagger from providers of a NameValidator, an EmailValidator and a
 * PasswordFormatValidator. The providers are stored at construction and resolved only in get, once
 * each and in that order. Then newInstance runs the SignUpValidation constructor, so every get
 * yields a new SignUpValidation.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.ui.validation;

import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpValidation_Factory implements Factory<SignUpValidation> {
  private final Provider<NameValidator> nameValidatorProvider;

  private final Provider<EmailValidator> emailValidatorProvider;

  /**
   * PasswordFormatValidator comes from the account commons entity package, unlike the name and
   * email validators, which sit in this package.
   */
  private final Provider<PasswordFormatValidator> passwordValidatorProvider;

  public SignUpValidation_Factory(Provider<NameValidator> nameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordFormatValidator> passwordValidatorProvider) {
    this.nameValidatorProvider = nameValidatorProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.passwordValidatorProvider = passwordValidatorProvider;
  }

  @Override
  public SignUpValidation get() {
    return newInstance(nameValidatorProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get());
  }

  public static SignUpValidation_Factory create(Provider<NameValidator> nameValidatorProvider,
      Provider<EmailValidator> emailValidatorProvider,
      Provider<PasswordFormatValidator> passwordValidatorProvider) {
    return new SignUpValidation_Factory(nameValidatorProvider, emailValidatorProvider, passwordValidatorProvider);
  }

  /**
   * Direct construction path, shared with get.
   */
  public static SignUpValidation newInstance(NameValidator nameValidator,
      EmailValidator emailValidator, PasswordFormatValidator passwordValidator) {
    return new SignUpValidation(nameValidator, emailValidator, passwordValidator);
  }
}
