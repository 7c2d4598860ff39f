/*
 * Wires the player for the activity-retained component: argument and first-item providers, config
 * mapping, the player, its plugin binders and the media controls listeners. The companion builds
 * the PlayerConfig by creating the base config and passing only its context part through the
 * ConfigMapper. It also supplies a factory that builds a MediaControlsPresenter for each call. Two
 * sets are declared with @Multibinds so they can be injected even when nothing contributes to
 * them.
 */
package com.ralleria.android.neutron.player.dagger

import com.sybenia.android.neutron.player.initial.internal.ConfigMapperImpl
import com.sybenia.android.neutron.player.initial.internal.InitialVideoItemProviderImpl
import com.sybenia.android.neutron.player.initial.internal.VideoArgumentProviderImpl
import com.sybenia.android.neutron.player.internal.MobilePlayerPluginBinder
import com.sybenia.android.neutron.player.mediacontrols.api.MediaControlsPluginProvider
import com.ralleria.android.neutron.modulesapi.player.initial.InitialVideoItemProvider
import com.ralleria.android.neutron.modulesapi.reportingmanagement.PlayerGdprTrackers
import com.ralleria.android.neutron.reporting.management.integrationapi.NeutronTrackers
import com.ralleria.android.neutron.modulesapi.player.initial.VideoArgumentProvider
import com.ralleria.android.neutron.modulesapi.player.mediator.config.ConfigMapper
import com.ralleria.android.neutron.modulesapi.player.error.ErrorStateTracker
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.ralleria.android.neutron.player.mediator.Player
import com.ralleria.android.neutron.player.mediator.PlayerImpl
import com.ralleria.android.neutron.player.mediator.config.PlayerConfigFactory
import com.quadafen.android.neutron.player.commons.PlayerContextWrapper
import com.quadafen.android.neutron.player.commons.internal.mediacontrols.MediaControlsPluginWrapper
import com.quadafen.android.neutron.player.commons.reporting.CurrentTrackSelectionHolder
import com.quadafen.android.player.controls.MediaControlsPresenter
import com.quadafen.android.player.controls.MediaControlsPresenterFactory
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.quadafen.android.player.plugin.PlayerPlugin
import com.quadafen.android.player.tracks.MediaControlsEventListener
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.multibindings.Multibinds

/** The player screen's argument, its first item, the player's settings for that item, the player and its plugins. */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class PlayerModule {
    /**
     * The video argument provider is bound here, beside the first-item provider and config mapper
     * below.
     */
    @Binds
    abstract fun bindVideoArgumentProvider(impl: VideoArgumentProviderImpl): VideoArgumentProvider

    @Binds
    abstract fun bindInitialVideoItemProvider(impl: InitialVideoItemProviderImpl): InitialVideoItemProvider

    /**
     * The mapper bound here is the one that providePlayerConfig below uses to adjust the context
     * part.
     */
    @Binds
    abstract fun bindConfigMapper(impl: ConfigMapperImpl): ConfigMapper

    @Binds
    abstract fun bindPlayer(impl: PlayerImpl): Player

    /**
     * MobilePlayerPluginBinder is bound to two binder interfaces. Whether both resolve to one
     * object depends on that class's own scope.
     */
    @Binds
    abstract fun bindPlayerPluginBinderBase(impl: MobilePlayerPluginBinder): PlayerPluginBinderBase

    @Binds
    abstract fun bindPlayerPluginActivityBinder(impl: MobilePlayerPluginBinder): PlayerPluginActivityBinder

    /**
     * PlayerContextWrapper is the media controls plugin provider for this player.
     */
    @Binds
    abstract fun bindMediaControlsPluginProvider(impl: PlayerContextWrapper): MediaControlsPluginProvider

    /**
     * Track events from the media controls go to CurrentTrackSelectionHolder.
     */
    @Binds
    abstract fun bindMediaControlsEventListener(impl: CurrentTrackSelectionHolder): MediaControlsEventListener

    /**
     * Controls visibility changes go to the plugin wrapper. The same listener type is the last
     * argument of the presenter factory below.
     */
    @Binds
    abstract fun bindMediaControlsVisibilityChangesListener(impl: MediaControlsPluginWrapper): MediaControlsVisibilityChangesListener

    /** The consent that the player's session reads is the app's trackers' consent. */
    @Binds
    abstract fun bindPlayerGdprTrackers(impl: NeutronTrackers): PlayerGdprTrackers

    /** The trackers of the player's errors; the error slate and the last-error tracker add theirs where they are bound. */
    @Multibinds
    abstract fun errorStateTrackers(): Set<ErrorStateTracker>

    /** The ad plugins of the player context; this build adds none. */
    @Multibinds
    abstract fun playerPlugins(): Set<PlayerPlugin>

    companion object {
        /** The settings of the app and flavor, with the context part adjusted for the screen's item. */
        @Provides
        fun providePlayerConfig(factory: PlayerConfigFactory, configMapper: ConfigMapper): PlayerConfig =
            factory.create().let {
                // Only contextConfig is remapped, while featuresConfig and
                // playerRatingsOverlayConfig pass through unchanged. The provider is unscoped, so
                // create() runs again for each injection.
                PlayerConfig(configMapper.map(it.contextConfig), it.featuresConfig, it.playerRatingsOverlayConfig)
            }

        // This is an anonymous factory, so the presenter's arguments are given per call, and each
        // newPresenter call builds a new presenter.
        @Provides
        fun provideMediaControlsPresenterFactory(): MediaControlsPresenterFactory =
            object : MediaControlsPresenterFactory {
                // Arguments pass through in the same order. Resources, scheduler and the
                // visibility listener may be null and get no default here.
                override fun newPresenter(
                    view: android.view.View,
                    resources: android.content.res.Resources?,
                    delegator: com.quadafen.android.player.controls.MediaControlsDelegate,
                    playerBinding: com.quadafen.android.player.controls.MediaControlsPlayerBinding,
                    scheduler: com.quadafen.concurrent.Scheduler?,
                    controlsHideTimeouts: com.quadafen.android.player.controls.interaction.ControlsHideTimeouts,
                    showTracks: Boolean,
                    accessibilityEnabled: Boolean,
                    mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener?
                ) = MediaControlsPresenter(
                    view, resources, delegator, playerBinding, scheduler, controlsHideTimeouts, showTracks,
                    accessibilityEnabled, mediaControlsVisibilityChangesListener
                )
            }
    }
}
