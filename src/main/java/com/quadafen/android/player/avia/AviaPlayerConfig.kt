package com.quadafen.android.player.avia

/**
 * Avia player specific config data
 */

data class AviaPlayerConfig(val bufferDepth: Int,
                            val principalEnabled: Boolean,
                            val uvpPlayerEnabled: Boolean,
                            val trackingAVIAProfileUrl: String,
                            val dopplerEnable: Boolean,
                            val hasDynamicOverlays: Boolean,
                            val muxEnvironmentKey: String)
