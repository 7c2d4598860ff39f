/*
 * Wires the player commons for one activity-retained component: it binds interfaces to
 * implementations, builds configs through factories and reads a TrackController off the player
 * wrapper. The ads delegate, time tracker and event handler are each chosen between a UVP class
 * and a legacy class by playerConfig.contextConfig.uvpPlayerEnabled, then cached for the
 * component. The event handler also backs VideoPlayerEventBus, so both types resolve to one
 * instance.
 */
package com.sybenia.android.neutron.player.commons.dagger

import com.sybenia.android.neutron.player.commons.api.VMNVideoPlayerWrapper
import com.sybenia.android.neutron.player.commons.internal.AviaPlayerConfigFactory
import com.sybenia.android.neutron.player.commons.internal.PlayerAdsDelegateLegacyImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerAdsDelegateUVPImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerContentImpl
import com.sybenia.android.neutron.player.commons.internal.PlayerSessionProviderFactory
import com.sybenia.android.neutron.player.commons.internal.PropertyFeedVideoItemUseCaseImpl
import com.sybenia.android.neutron.player.commons.internal.TimeTrackerDelegateLegacy
import com.sybenia.android.neutron.player.commons.internal.TimeTrackerDelegateUVP
import com.sybenia.android.neutron.player.commons.internal.UVPEventBusImpl
import com.sybenia.android.neutron.player.commons.internal.VMNVideoPlayerWrapperImpl
import com.sybenia.android.neutron.player.commons.internal.VideoPlayerEventBusImpl
import com.ralleria.android.neutron.modulesapi.player.ads.LastAdStartTimeProvider
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsInfoProvider
import com.ralleria.android.neutron.modulesapi.player.closingcredits.ClosingCreditsVisibility
import com.ralleria.android.neutron.modulesapi.player.content.PlayerContent
import com.ralleria.android.neutron.modulesapi.player.delegate.TimeTrackerDelegate
import com.ralleria.android.neutron.modulesapi.player.events.VideoPlayerEventHandler
import com.ralleria.android.neutron.modulesapi.player.mediacontrols.MediaControlsClientController
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.propertyfeed.PropertyFeedVideoItemUseCase
import com.ralleria.android.neutron.modulesapi.videoplayer.VideoPlayerEventBus
import com.quadafen.android.neutron.player.commons.internal.ads.LastAdStartTimeProviderImpl
import com.quadafen.android.neutron.player.commons.internal.closingcredits.ClosingCreditsInfoProviderImpl
import com.quadafen.android.neutron.player.commons.internal.closingcredits.ClosingCreditsVisibilityImpl
import com.quadafen.android.neutron.player.commons.internal.mediacontrols.MediaControlsPluginWrapper
import com.quadafen.android.player.avia.AviaPlayerConfig
import com.quadafen.android.player.avia.PlayerSessionProvider
import com.quadafen.android.player.tracks.TrackController
import com.quadafen.playplex.reporting.Tracker
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * The ads, time and event delegates are one per screen: the player feeds the same ones that the
 * screen's view models read. Other sharing depends on scope annotations on the implementation classes.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
internal abstract class NeutronPlayerCommonsActivityRetainedModule {
    /**
     * This binding feeds provideAvailableTracksSignal below and adds no scope. Whether every
     * TrackController comes from one wrapper instance depends on scope annotations on
     * VMNVideoPlayerWrapperImpl.
     */
    @Binds
    abstract fun bindVMNVideoPlayerWrapper(impl: VMNVideoPlayerWrapperImpl): VMNVideoPlayerWrapper

    @Binds
    abstract fun bindCreditsInfoProvider(impl: ClosingCreditsInfoProviderImpl): ClosingCreditsInfoProvider

    @Binds
    abstract fun bindAdTimingProvider(impl: LastAdStartTimeProviderImpl): LastAdStartTimeProvider

    @Binds
    abstract fun bindPlayerContent(impl: PlayerContentImpl): PlayerContent

    @Binds
    abstract fun bindPropertyFeedVideoItemUseCase(impl: PropertyFeedVideoItemUseCaseImpl): PropertyFeedVideoItemUseCase

    @Binds
    abstract fun bindClosingCreditsVisibility(impl: ClosingCreditsVisibilityImpl): ClosingCreditsVisibility

    @Binds
    abstract fun bindVideoPlayerEventBus(videoPlayerEventHandler: VideoPlayerEventHandler): VideoPlayerEventBus

    @Binds
    abstract fun bindMediaControlsClientController(impl: MediaControlsPluginWrapper): MediaControlsClientController

    companion object {
        /**
         * There is no scope here, so create runs on every injection of AviaPlayerConfig, not once
         * per component.
         */
        @Provides
        fun provideAviaPlayerConfig(aviaPlayerConfigFactory: AviaPlayerConfigFactory): AviaPlayerConfig {
            return aviaPlayerConfigFactory.create()
        }

        /**
         * As above, the factory's create is called on each injection of PlayerSessionProvider.
         */
        @Provides
        fun providePlayerSessionProvider(playerSessionProviderFactory: PlayerSessionProviderFactory): PlayerSessionProvider {
            return playerSessionProviderFactory.create()
        }

        /**
         * The property is read at each injection, giving whatever controller the wrapper holds at
         * that moment.
         */
        @Provides
        fun provideAvailableTracksSignal(vMNVideoPlayerWrapper: VMNVideoPlayerWrapper): TrackController {
            return vMNVideoPlayerWrapper.getTracksController
        }

        /**
         * Because this is scoped, the flag is read only when the delegate is first requested in a
         * component. For example, if uvpPlayerEnabled is true then, every later injection gets
         * that same PlayerAdsDelegateUVPImpl even if the flag changes afterwards. Both variants
         * share the injected Tracker.
         */
        @Provides
        @ActivityRetainedScoped
        fun providePlayerAdsDelegate(playerConfig: PlayerConfig, tracker: Tracker): PlayerAdsDelegate {
            // true selects the UVP variant, false the legacy one.
            return if (playerConfig.contextConfig.uvpPlayerEnabled) {
                PlayerAdsDelegateUVPImpl(tracker)
            } else {
                PlayerAdsDelegateLegacyImpl(tracker)
            }
        }

        @Provides
        @ActivityRetainedScoped
        fun provideTimeTrackerDelegate(playerConfig: PlayerConfig): TimeTrackerDelegate {
            // This reads the same flag as the ads provider, but separately. The two choices match
            // only if the flag is unchanged between their first requests.
            return if (playerConfig.contextConfig.uvpPlayerEnabled) {
                TimeTrackerDelegateUVP()
            } else {
                TimeTrackerDelegateLegacy()
            }
        }

        @Provides
        @ActivityRetainedScoped
        fun provideVideoPlayerEventHandler(playerConfig: PlayerConfig): VideoPlayerEventHandler {
            // Each branch creates the instance that also serves VideoPlayerEventBus through the
            // binding above.
            return if (playerConfig.contextConfig.uvpPlayerEnabled) {
                UVPEventBusImpl()
            } else {
                VideoPlayerEventBusImpl()
            }
        }
    }
}
