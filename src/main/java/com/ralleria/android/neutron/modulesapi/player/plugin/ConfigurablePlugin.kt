package com.ralleria.android.neutron.modulesapi.player.plugin

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerFeaturesConfig
import com.ralleria.android.neutron.modulesapi.player.mediator.config.PluginConfig

/** A player plugin that takes the app's plugin and feature settings before the player is built. */
interface ConfigurablePlugin {
    fun configure(pluginConfig: PluginConfig, featuresConfig: PlayerFeaturesConfig)
}
