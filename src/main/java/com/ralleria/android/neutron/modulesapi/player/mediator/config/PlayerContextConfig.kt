/*
 * Bundles player context settings into one immutable data class, with defaults for every field
 * except the two lambdas, pluginConfig and trackingAVIAProfileUrl.
 */
package com.ralleria.android.neutron.modulesapi.player.mediator.config

import com.quadafen.android.player.auth.AuthBridge
import com.quadafen.playplex.domain.model.EntityType

data class PlayerContextConfig(
    val bufferDepth: Int = 32,
    val advertisingId: () -> String,
    val ccpaOption: () -> String,
    val authBridge: AuthBridge = AuthBridge.NO_BRIDGE,
    val pluginConfig: PluginConfig,
    val contentType: EntityType = EntityType.UNDEFINED,
    val principalEnabled: Boolean = false,
    val uvpPlayerEnabled: Boolean = false,
    val dopplerEnable: Boolean = false,
    val isOverlayFromNeutron: Boolean = false,
    val trackingAVIAProfileUrl: String
)
