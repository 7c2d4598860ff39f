package com.ralleria.android.neutron.content.skippableroadblock.dagger

import com.ralleria.android.neutron.content.skippableroadblock.internal.ui.RoadblockFragmentNavigatorImpl
import com.ralleria.android.neutron.modulesapi.skippableroadblock.RoadblockFragmentNavigator
import dagger.Binds
import dagger.Module

@Module
abstract class SkippableRoadblockModule {

    /**
     * Code outside this package sees only RoadblockFragmentNavigator; this binding supplies
     * RoadblockFragmentNavigatorImpl behind it.
     */
    @Binds
    abstract fun provideRoadblockFragmentFactory(
        roadblockFragmentFactoryImpl: RoadblockFragmentNavigatorImpl
    ): RoadblockFragmentNavigator
}
