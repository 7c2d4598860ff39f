package com.quadafen.android.player.pauseads

/** The app installation's user id sent with the pause-ad request. */
data class AppInstanceUserId(val value: String)
