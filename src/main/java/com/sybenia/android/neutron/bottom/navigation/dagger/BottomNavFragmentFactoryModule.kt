package com.sybenia.android.neutron.bottom.navigation.dagger

import com.sybenia.android.neutron.bottom.navigation.BottomNavFragmentFactoryImpl
import com.ralleria.android.neutron.modulesapi.home.BottomNavFragmentFactory
import dagger.Binds
import dagger.Module

/**
 * Binds BottomNavFragmentFactoryImpl so anything injecting BottomNavFragmentFactory receives that
 * implementation.
 */
@Module
abstract class BottomNavFragmentFactoryModule {

    @Binds
    internal abstract fun provideBottomNavFragmentFactory(bottomNavFragmentFactoryImpl: BottomNavFragmentFactoryImpl): BottomNavFragmentFactory
}
