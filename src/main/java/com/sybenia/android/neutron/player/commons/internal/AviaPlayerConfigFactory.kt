/*
 * Builds an AviaPlayerConfig from six settings read from the injected PlayerConfig's
 * contextConfig, plus the Mux environment key turned into text. Nothing is cached, so each create
 * call reads the current values again.
 */
package com.sybenia.android.neutron.player.commons.internal

import com.ralleria.android.neutron.modulesapi.player.mediator.config.PlayerConfig
import com.quadafen.android.player.avia.AviaPlayerConfig
import javax.inject.Inject

class AviaPlayerConfigFactory @Inject constructor(
    private val muxEnvironmentConfig: MuxEnvironmentConfig,
    private val playerConfig: PlayerConfig
) {

    fun create(): AviaPlayerConfig {
        val bufferDepth = playerConfig.contextConfig.bufferDepth
        val principalEnabled = playerConfig.contextConfig.principalEnabled
        val uvpPlayerEnabled = playerConfig.contextConfig.uvpPlayerEnabled
        val trackingUrl = playerConfig.contextConfig.trackingAVIAProfileUrl
        val dopplerEnabled = playerConfig.contextConfig.dopplerEnable
        val overlayEnabled = playerConfig.contextConfig.isOverlayFromNeutron
        val muxEnvironment: String = muxEnvironmentConfig.getMuxEnvKey().toString()

        // Arguments are passed by position, so their order must match AviaPlayerConfig's
        // constructor. Swapping two values of the same type would still compile.
        return AviaPlayerConfig(bufferDepth,
            principalEnabled,
            uvpPlayerEnabled,
            trackingUrl,
            dopplerEnabled,
            overlayEnabled,
            muxEnvironment)
    }
}
