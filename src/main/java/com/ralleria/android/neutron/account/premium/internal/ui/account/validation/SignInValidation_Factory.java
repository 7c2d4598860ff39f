/*
 * Builds SignInValidation objects for Dagger from an EmailValidator provider. create() only wraps
 * the provider; each get() pulls an EmailValidator from it and passes it to newInstance().
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInValidation_Factory implements Factory<SignInValidation> {
    private final Provider<EmailValidator> emailValidatorProvider;

    public SignInValidation_Factory(Provider<EmailValidator> emailValidatorProvider) {
        this.emailValidatorProvider = emailValidatorProvider;
    }

    @Override
    public SignInValidation get() {
        // The provider is asked on every call, so whether two SignInValidation objects share one
        // EmailValidator depends on that provider's binding.
        return newInstance(emailValidatorProvider.get());
    }

    public static SignInValidation_Factory create(
            Provider<EmailValidator> emailValidatorProvider) {
        return new SignInValidation_Factory(emailValidatorProvider);
    }

    public static SignInValidation newInstance(EmailValidator emailValidator) {
        return new SignInValidation(emailValidator);
    }
}
