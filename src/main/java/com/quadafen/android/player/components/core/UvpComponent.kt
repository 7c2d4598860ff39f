package com.quadafen.android.player.components.core

/**
 * An external component that the UVP player runs beside playback, with its configuration and
 * parameters.
 */
data class UvpComponent(
    val type: Type,
    val configuration: PlayerComponentConfig = PlayerComponentConfig.NONE,
    val parameters: PlayerComponentParameters = PlayerComponentParameters.EMPTY
) {
    enum class Type { DOPPLER }
}
