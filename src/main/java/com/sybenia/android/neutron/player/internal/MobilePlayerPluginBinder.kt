package com.sybenia.android.neutron.player.internal

import androidx.fragment.app.FragmentActivity
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginActivityBinder
import com.ralleria.android.neutron.modulesapi.player.plugin.PlayerPluginBinderBase
import com.quadafen.android.player.context.VMNPlayerContext
import com.quadafen.android.player.controls.interaction.ControlsHideTimeouts
import dagger.hilt.android.scopes.ActivityRetainedScoped
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Adds the phone's plugins to the screen's player context: the media controls (hidden after the
 * configured timeout), the captions, the Mediagen overlays when the flavor has them, and the ad
 * plugins set up from the settings. The controls need a screen to show on: they are bound once
 * the screen has bound itself, right before each player is built.
 */
@ActivityRetainedScoped
class MobilePlayerPluginBinder @Inject constructor(
    private val pluginWrapper: MobilePluginWrapper
) : PlayerPluginBinderBase, PlayerPluginActivityBinder {

    private var activity = WeakReference<FragmentActivity>(null)
    private var playerContext: VMNPlayerContext? = null
    private var contextConfig: PlayerContextConfig? = null
    private var featuresConfig: PlayerFeaturesConfig? = null

    override fun applyPlayerPlugins(
        playerContext: VMNPlayerContext,
        contextConfig: PlayerContextConfig,
        featuresConfig: PlayerFeaturesConfig
    ) {
        this.playerContext = playerContext
        this.contextConfig = contextConfig
        this.featuresConfig = featuresConfig
        pluginWrapper.bindCaptionsPlugin(playerContext)
        if (contextConfig.pluginConfig.isMediagenOverlayEnabled) {
            pluginWrapper.bindMediagenOverlayPlugin(playerContext)
        }
        pluginWrapper.configureAdPlugins(contextConfig, featuresConfig)
    }

    override fun bind(activity: FragmentActivity) {
        this.activity = WeakReference(activity)
    }

    override fun bindActivityPlugins() {
        val playerContext = playerContext ?: return
        val contextConfig = contextConfig ?: return
        val featuresConfig = featuresConfig ?: return
        activity.get() ?: return
        pluginWrapper.bindControlsPlugin(
            playerContext,
            ControlsHideTimeouts(TimeUnit.SECONDS.toMillis(contextConfig.pluginConfig.controlsTimeoutSeconds.toLong())),
            featuresConfig
        )
    }
}
