package com.ralleria.android.neutron.modulesapi.player.ads

/** Reads the advertising id stored last; empty until one is stored. */
fun interface AdvertisingIdStorageReader {
    fun getAdvertisingId(): String
}
