/*
 * Maps two grown-ups commons interfaces to their implementations for Hilt's application-wide
 * component, so injecting either interface yields the matching Impl class.
 */
package com.sybenia.android.neutron.home.grownups.commons.dagger

import com.sybenia.android.neutron.home.grownups.commons.update.PlaybackInfoUpdateStrategyFactoryImpl
import com.ralleria.android.neutron.modulesapi.playback.PlaybackInfoUpdateStrategyFactory
import com.sybenia.android.neutron.home.grownups.commons.EpisodeLocalizedSubtitleTextCreatorImpl
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.EpisodeLocalizedSubtitleTextCreator
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class GrownupsCommonsModule {

    @Binds
    abstract fun bindsPlaybackInfoUpdateStrategyFactory(
        playbackInfoUpdateStrategyFactoryImpl: PlaybackInfoUpdateStrategyFactoryImpl
    ): PlaybackInfoUpdateStrategyFactory

    /**
     * A second binding for EpisodeLocalizedSubtitleTextCreator in this component would fail as a
     * duplicate binding.
     */
    @Binds
    abstract fun bindEpisodeLocalizedSubtitleTextCreator(
        impl: EpisodeLocalizedSubtitleTextCreatorImpl
    ): EpisodeLocalizedSubtitleTextCreator
}
