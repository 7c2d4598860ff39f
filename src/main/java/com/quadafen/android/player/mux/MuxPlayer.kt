package com.quadafen.android.player.mux

/** The player and app that the Mux data of a playback names. */
data class MuxPlayer(
    val environmentKey: String,
    val appName: String,
    val playerName: String,
    val playerVersion: String,
    val appInstanceUserId: String
)
