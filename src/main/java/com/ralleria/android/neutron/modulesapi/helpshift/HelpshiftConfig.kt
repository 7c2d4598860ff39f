package com.ralleria.android.neutron.modulesapi.helpshift

import com.sybenia.shared.android.device.type.DeviceType

/** The flavour's help desk account and how its screens show. */
data class HelpshiftConfig(
    val apiKey: String,
    val domainName: String,
    val appId: String,
    val isInAppNotificationsEnabled: Boolean,
    val screenOrientationMap: Map<DeviceType, Int>
)
