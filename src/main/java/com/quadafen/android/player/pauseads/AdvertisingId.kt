package com.quadafen.android.player.pauseads

/** The device's advertising id, when the user allows it. */
data class AdvertisingId(val value: String)
