package com.sybenia.android.neutron.deviceconcurrency.integrationapi

/** One row of the device list; only other devices carry a [deviceId]. */
data class DeviceListItem(
    val deviceId: String? = null,
    val deviceModel: String,
    val lastActive: String
)
