package com.quadafen.android.player.mux

/** The player and app that the Mux data of a playback names. */
data class MuxPlayer(
    val envKey: String,
    val appName: String,
    val customPlayerName: String,
    val version: String,
    val appInstanceUserId: String
)
