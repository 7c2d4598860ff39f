package com.ralleria.android.neutron.modulesapi.player.plugin

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerContextConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.quadafen.android.player.context.VMNPlayerContext

/** Adds the app's plugins (controls, captions, overlays, ads) to a player context, set up from the player's settings. */
interface PlayerPluginBinderBase {
    fun applyPlayerPlugins(playerContext: VMNPlayerContext, contextConfig: PlayerContextConfig, featuresConfig: PlayerFeaturesConfig)
}
