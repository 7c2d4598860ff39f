package com.quadafen.android.player.pauseads

/** The TV provider the user signed in with. */
data class MVPDProvider(val id: String)
