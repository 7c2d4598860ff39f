package com.ralleria.android.neutron.player.dagger

import com.sybenia.android.neutron.player.initial.internal.ConfigMapperImpl
import com.sybenia.android.neutron.player.initial.internal.InitialVideoItemProviderImpl
import com.sybenia.android.neutron.player.initial.internal.VideoArgumentProviderImpl
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.mediator.config.ConfigMapper
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.player.mediator.config.PlayerConfigFactory
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent

/** The player screen's argument, its first item and the player's settings for that item. */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PlayerModule {
    @Binds
    abstract fun bindVideoArgumentProvider(impl: VideoArgumentProviderImpl): VideoArgumentProvider

    @Binds
    abstract fun bindInitialVideoItemProvider(impl: InitialVideoItemProviderImpl): InitialVideoItemProvider

    @Binds
    abstract fun bindConfigMapper(impl: ConfigMapperImpl): ConfigMapper

    companion object {
        /** The settings of the app and flavor, with the context part adjusted for the screen's item. */
        @Provides
        fun providePlayerConfig(factory: PlayerConfigFactory, configMapper: ConfigMapper): PlayerConfig =
            factory.create().let {
                PlayerConfig(configMapper.map(it.contextConfig), it.featuresConfig, it.playerRatingsOverlayConfig)
            }
    }
}
