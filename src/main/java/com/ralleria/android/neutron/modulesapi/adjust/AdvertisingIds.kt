package com.ralleria.android.neutron.modulesapi.adjust

/** The name under which the device's advertising id is reported. */
object AdvertisingIds {
    const val deviceMarketingIdType = "gps_adid"
}
