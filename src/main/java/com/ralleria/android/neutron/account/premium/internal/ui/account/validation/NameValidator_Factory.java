/*
 * Supplies NameValidator objects to Dagger; every get() builds a new one through newInstance(),
 * since the validator takes no dependencies.
 */
package com.ralleria.android.neutron.account.premium.internal.ui.account.validation;

import dagger.internal.Factory;

public final class NameValidator_Factory implements Factory<NameValidator> {
    @Override
    public NameValidator get() {
        return newInstance();
    }

    public static NameValidator_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static NameValidator newInstance() {
        return new NameValidator();
    }

    /**
     * Lazy holder: the JVM creates INSTANCE once, on the first create() call, so all callers share
     * one factory that has no fields.
     */
    private static final class InstanceHolder {
        private static final NameValidator_Factory INSTANCE = new NameValidator_Factory();
    }
}
