package com.ralleria.android.neutron.grownups.dagger.internal.player

import com.ralleria.android.neutron.modulesapi.player.configuration.TopazDpCheckMapper
import com.ralleria.android.neutron.modulesapi.player.model.VideoItemCreator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The grown-ups flavour's video items: how playback sees a clip, an episode or a series item.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class GrownupsVideoItemModule {
    @Binds
    abstract fun bindVideoItemCreator(impl: NeutronVideoItemCreator): VideoItemCreator

    @Binds
    abstract fun bindTopazDpCheckMapper(impl: TopazDpCheckMapperImpl): TopazDpCheckMapper
}
