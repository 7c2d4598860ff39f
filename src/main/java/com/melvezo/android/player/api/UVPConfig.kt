/*
 * Holds immutable player settings; as a data class it gets value-based equals, hashCode, copy and
 * toString.
 */
package com.melvezo.android.player.api

import java.util.UUID

data class UVPConfig(
    val appInstanceUserId: UUID,
    val principalEnabled: Boolean,
    val dopplerEnable : Boolean,
    val muxEnvKey : String,
    val muxAppName : String,
    val userAgent: String,
    val trackingAVIAProfileUrl: String,
    val isOverlayFromNeutron: Boolean
)
