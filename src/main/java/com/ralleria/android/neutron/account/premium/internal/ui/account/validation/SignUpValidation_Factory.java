/*
 * Builds SignUpValidation objects for Dagger from three providers: a NameValidator, an
 * EmailValidator and a PasswordFormatValidator. create() stores the providers without calling
 * them. get() resolves all three in that order and hands them to newInstance(), which passes them
 * to the SignUpValidation constructor in the same order.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation;

import com.ralleria.android.neutron.account.commons.entity.PasswordFormatValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpValidation_Factory implements Factory<SignUpValidation> {
    private final Provider<NameValidator> nameValidatorProvider;

    private final Provider<EmailValidator> emailValidatorProvider;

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
        // Arguments are resolved left to right, so if the name provider throws, the email and
        // password providers are never asked.
        return newInstance(nameValidatorProvider.get(), emailValidatorProvider.get(), passwordValidatorProvider.get());
    }

    public static SignUpValidation_Factory create(
            Provider<NameValidator> nameValidatorProvider,
            Provider<EmailValidator> emailValidatorProvider,
            Provider<PasswordFormatValidator> passwordValidatorProvider) {
        return new SignUpValidation_Factory(nameValidatorProvider, emailValidatorProvider, passwordValidatorProvider);
    }

    /**
     * Takes validators that are already resolved, so it can build a SignUpValidation without any
     * provider; get() calls it only after resolving all three.
     */
    public static SignUpValidation newInstance(NameValidator nameValidator,
            EmailValidator emailValidator, PasswordFormatValidator passwordValidator) {
        return new SignUpValidation(nameValidator, emailValidator, passwordValidator);
    }
}
