/*
 * Attaches player plugins to a player context and configures the injected ad plugins. The controls
 * plugin combines the injected presenter factory and listeners with per-call hide timeouts and
 * feature flags. Captions and overlay plugins need only the context. configureAdPlugins passes the
 * plugin config and feature flags to each injected ad plugin that can be configured, and records
 * whether Youbora reporting applies. Callers read that result from youboraEnabled.
 */
package com.sybenia.android.neutron.player.internal

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.ConfigurablePlugin
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.MediaControlsPlugin
import com.quadafen.android.player.controls.MediaControlsPresenterFactory
import com.quadafen.android.player.controls.MediaControlsVisibilityChangesListener
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import com.quadafen.android.player.plugin.PlayerPlugin
import com.quadafen.android.player.plugin.captions.CaptionsPlugin
import com.quadafen.android.player.plugin.overlays.MediagenOverlayPlugin
import com.quadafen.android.player.tracks.MediaControlsEventListener
import javax.inject.Inject

class MobilePluginWrapper @Inject constructor(
    private val presenterFactory: MediaControlsPresenterFactory,
    private val mediaControlsEventListener: MediaControlsEventListener,
    private val mediaControlsVisibilityChangesListener: MediaControlsVisibilityChangesListener,
    private val adPluginSet: Set<@JvmSuppressWildcards PlayerPlugin>
) {

    /**
     * Stays false until configureAdPlugins runs. Each call overwrites it, so it reflects only the
     * most recent config.
     */
    var youboraEnabled: Boolean = false

    /**
     * Can be called for several contexts. Each binding reuses the same injected presenter factory
     * and listener instances.
     */
    fun bindControlsPlugin(
        playerContext: VMNPlayerContext,
        controlsHideTimeouts: ControlsHideTimeouts,
        featuresConfig: PlayerFeaturesConfig
    ) {
        // Ad markers and loading views follow featuresConfig. The hide timeouts come from the
        // caller rather than from injection.
        MediaControlsPlugin.bindPlugin(
            MediaControlsPlugin.ConfigurationBuilder(playerContext)
                .mediaControlsPresenterFactory(presenterFactory)
                .controlsHideTimeouts(controlsHideTimeouts)
                .showAdMarkers(featuresConfig.areAdMarkersEnabled)
                .showLoadingViews(featuresConfig.loadingViewsEnabled)
                .mediaControlsEventListener(mediaControlsEventListener)
                .mediaControlsVisibilityChangesListener(
                    mediaControlsVisibilityChangesListener
                )
                .build()
        )
    }

    fun bindCaptionsPlugin(playerContext: VMNPlayerContext) {
        CaptionsPlugin.bindPlugin(playerContext)
    }

    fun bindMediagenOverlayPlugin(playerContext: VMNPlayerContext) {
        MediagenOverlayPlugin.bindPlugin(playerContext)
    }

    /**
     * Call this before reading youboraEnabled; otherwise the flag still holds its default or the
     * previous config's result.
     */
    fun configureAdPlugins(
        config: PlayerContextConfig,
        featuresConfig: PlayerFeaturesConfig
    ) {
        // Plugins that do not implement ConfigurablePlugin are skipped: the safe cast yields null
        // and configure is not called for them.
        adPluginSet.forEach {
            (it as? ConfigurablePlugin)?.configure(config.pluginConfig, featuresConfig)
        }
        // Youbora is enabled only when the UVP player is disabled.
        youboraEnabled = !config.uvpPlayerEnabled && config.pluginConfig.isYouboraEnabled
    }
}
