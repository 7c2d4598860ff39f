package com.quadafen.android.player.pauseads

/** Where the pause ad is asked for. */
data class MicaPauseAdUrl(val url: String)
