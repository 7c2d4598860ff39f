/*
 * Tells Hilt's singleton component to supply BottomNavBarItemsProviderImpl wherever a
 * BottomNavBarItemsProvider is requested.
 */
package com.sybenia.android.neutron.bottom.navigation.dagger

import com.sybenia.android.neutron.bottom.navigation.BottomNavBarItemsProviderImpl
import com.ralleria.android.neutron.commons.navigation.items.BottomNavBarItemsProvider
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the screens that the bottom navigation bar offers.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BottomNavItemsModule {

    /**
     * Adds no scope; the implementation is unscoped, so each injection builds a new one.
     */
    @Binds
    internal abstract fun bindBottomNavBarItemsProvider(impl: BottomNavBarItemsProviderImpl): BottomNavBarItemsProvider
}
