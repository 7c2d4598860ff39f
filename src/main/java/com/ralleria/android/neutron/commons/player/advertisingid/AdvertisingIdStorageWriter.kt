package com.ralleria.android.neutron.commons.player.advertisingid

/** Stores the advertising id that was downloaded. */
interface AdvertisingIdStorageWriter {
    var advertisingId: String
}
