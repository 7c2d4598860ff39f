/*
 * Binds BottomNavFragmentFactoryImpl as the BottomNavFragmentFactory for Hilt's activity
 * component, so any activity-scoped injection of the interface receives that implementation.
 */
package com.sybenia.android.neutron.bottom.navigation.dagger

import com.sybenia.android.neutron.bottom.navigation.BottomNavFragmentFactoryImpl
import com.ralleria.android.neutron.modulesapi.home.BottomNavFragmentFactory
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
abstract class BottomNavFragmentFactoryModule {

    /**
     * Hilt generates the binding from this abstract signature, so the method is never called or
     * implemented by hand.
     */
    @Binds
    internal abstract fun provideBottomNavFragmentFactory(bottomNavFragmentFactoryImpl: BottomNavFragmentFactoryImpl): BottomNavFragmentFactory
}
