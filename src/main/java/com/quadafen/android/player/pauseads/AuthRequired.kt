package com.quadafen.android.player.pauseads

/** Whether the content needs a signed-in TV provider. */
data class AuthRequired(val value: Boolean)
