/*
 * Supplies EmailValidator objects to Dagger; every get() builds a new one through newInstance(),
 * since the validator takes no dependencies.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation;

import dagger.internal.Factory;

public final class EmailValidator_Factory implements Factory<EmailValidator> {
    @Override
    public EmailValidator get() {
        return newInstance();
    }

    public static EmailValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static EmailValidator newInstance() {
        return new EmailValidator();
    }

    /**
     * Lazy holder: the JVM creates INSTANCE once, on the first create() call, so all callers share
     * one factory that has no fields.
     */
    private static final class InstanceHolder {
        private static final EmailValidator_Factory INSTANCE = new EmailValidator_Factory();
    }
}
