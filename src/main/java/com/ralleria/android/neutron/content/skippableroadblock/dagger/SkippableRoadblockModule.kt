/*
 * Exposes RoadblockFragmentNavigatorImpl app-wide through the RoadblockFragmentNavigator
 * interface, so callers can show the roadblock without depending on this module's internal
 * classes.
 */
package com.ralleria.android.neutron.content.skippableroadblock.dagger

import com.ralleria.android.neutron.content.skippableroadblock.internal.ui.RoadblockFragmentNavigatorImpl
import com.ralleria.android.neutron.modulesapi.skippableroadblock.RoadblockFragmentNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class SkippableRoadblockModule {

    /**
     * This binding is unscoped, so each injection gets a new RoadblockFragmentNavigatorImpl, which
     * holds no state.
     */
    @Binds
    abstract fun provideRoadblockFragmentFactory(
        roadblockFragmentFactoryImpl: RoadblockFragmentNavigatorImpl
    ): RoadblockFragmentNavigator
}
