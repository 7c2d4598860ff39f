package com.melvezo.android.player.api

/** The device's advertising id, null when there is none. */
fun interface AdvertisingIdProvider {
    fun get(): String?
}
