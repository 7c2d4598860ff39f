package com.ralleria.android.neutron.commons.player.advertisingid

import com.ralleria.android.neutron.modulesapi.player.ads.AdvertisingIdStorageReader
import javax.inject.Inject
import javax.inject.Singleton

/** Keeps the advertising id for this run of the app: written after each download, read by the player. */
@Singleton
class AdvertisingIdStorage @Inject constructor() : AdvertisingIdStorageWriter {
    @Volatile
    override var advertisingId: String = ""

    val reader: AdvertisingIdStorageReader = AdvertisingIdStorageReader { advertisingId }
}
