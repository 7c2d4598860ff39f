/*
 * Builds BrandModulesReporter objects for Dagger around a reporting Tracker. create() only stores
 * the Tracker provider; each get() asks that provider for a Tracker and passes it to
 * newInstance(), which calls the constructor.
 */
package com.ralleria.android.neutron.brand;

import com.quadafen.playplex.reporting.Tracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandModulesReporter_Factory implements Factory<BrandModulesReporter> {
    private final Provider<Tracker> trackerProvider;

    public BrandModulesReporter_Factory(Provider<Tracker> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public BrandModulesReporter get() {
        return newInstance(trackerProvider.get());
    }

    public static BrandModulesReporter_Factory create(Provider<Tracker> trackerProvider) {
        return new BrandModulesReporter_Factory(trackerProvider);
    }

    public static BrandModulesReporter newInstance(Tracker tracker) {
        return new BrandModulesReporter(tracker);
    }
}
