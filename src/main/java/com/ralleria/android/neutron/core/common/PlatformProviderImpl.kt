/*
 * Maps the resolved device type to the platform name that NeutronUrlConfiguration reports.
 */
package com.ralleria.android.neutron.core.common

import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.modulesapi.core.PlatformProvider
import javax.inject.Inject

/** Phones and tablets are "android", TVs "androidtv". */
class PlatformProviderImpl @Inject constructor(private val deviceTypeResolver: DeviceTypeResolver) : PlatformProvider {
    override val platform: String
        get() = when (deviceTypeResolver.getDeviceType()) {
            DeviceType.PHONE, DeviceType.TABLET -> "android"
            DeviceType.TV -> "androidtv"
        }
}
