/*
 * Binds RoadblockGraphNavigator as the StreamBasedGraphNavigator for RoadblockNavAction, which is
 * the graphNavigator that RoadblockNavigationController receives.
 */
package com.ralleria.android.neutron.content.skippableroadblock.dagger

import com.ralleria.android.neutron.content.skippableroadblock.internal.navigation.RoadblockGraphNavigator
import com.ralleria.android.neutron.content.skippableroadblock.internal.navigation.RoadblockNavAction
import com.ralleria.android.neutron.modulesapi.navigation.navigators.StreamBasedGraphNavigator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
internal abstract class SkippableRoadblockFragmentModule {

    /**
     * Installed in FragmentComponent, so only fragment-level injection targets such as
     * RoadblockNavigationController can request it.
     */
    @Binds
    abstract fun bindRoadblockGraphNavigator(
        navigator: RoadblockGraphNavigator
    ): StreamBasedGraphNavigator<RoadblockNavAction>
}
