/*
 * Dagger factory that builds a new FeaturedCardActionToNavigationModelMapper on each get() and
 * needs no dependencies, while create() always hands back one shared factory.
 */
package com.sybenia.android.neutron.home.grownups.commons.modules.featured;

import dagger.internal.Factory;

public final class FeaturedCardActionToNavigationModelMapper_Factory implements Factory<FeaturedCardActionToNavigationModelMapper> {

    /**
     * The nested holder defers creating the single factory until create() is first called, relying
     * on class initialization running only once.
     */
    private static final class InstanceHolder {
        private static final FeaturedCardActionToNavigationModelMapper_Factory INSTANCE = new FeaturedCardActionToNavigationModelMapper_Factory();

        private InstanceHolder() {
        }
    }

    @Override // javax.inject.Provider
    public FeaturedCardActionToNavigationModelMapper get() {
        return newInstance();
    }

    public static FeaturedCardActionToNavigationModelMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FeaturedCardActionToNavigationModelMapper newInstance() {
        return new FeaturedCardActionToNavigationModelMapper();
    }
}
