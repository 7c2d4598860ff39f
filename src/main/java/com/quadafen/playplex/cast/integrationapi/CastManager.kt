package com.quadafen.playplex.cast.integrationapi

/** The cast session as the app sees it: connected or not, and the receiver's player. */
interface CastManager {
    val connectionState: ConnectionState
    val player: RemotePlayer

    fun isConnectedOrConnecting(): Boolean = connectionState != ConnectionState.DISCONNECTED
}
