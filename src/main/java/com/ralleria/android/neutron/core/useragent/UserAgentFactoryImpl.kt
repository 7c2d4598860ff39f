/*
 * Builds the User-Agent string the app identifies itself with, from brand, app version and
 * package, platform and OS version, default locale, and device maker and model. The platform label
 * is fixed once when the factory is built. Every other part is read again on each create call, so
 * a locale change shows up in the next value.
 */
package com.ralleria.android.neutron.core.useragent

import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.ralleria.android.neutron.commons.AppLocalConfig
import com.ralleria.android.neutron.modulesapi.core.FlavorConfig
import com.ralleria.android.neutron.modulesapi.useragent.UserAgent
import com.ralleria.android.neutron.modulesapi.useragent.UserAgentFactory
import java.util.Locale
import javax.inject.Inject

class UserAgentFactoryImpl @Inject constructor(
    private val appLocalConfig: AppLocalConfig,
    private val hardwareConfig: HardwareConfig,
    private val flavorConfig: FlavorConfig,
    deviceTypeResolver: DeviceTypeResolver
) : UserAgentFactory {

    /**
     * Resolved once per instance: phones and tablets share the plain Android label and TV gets its
     * own. Because the when is used as an expression, a new DeviceType value will not compile
     * until it is handled here.
     */
    private val platform = when (deviceTypeResolver.getDeviceType()) {
        DeviceType.TABLET, DeviceType.PHONE -> ANDROID_PLATFORM
        DeviceType.TV -> ANDROID_TV_PLATFORM
    }

    override fun create(): UserAgent {

        val brand = flavorConfig.brand

        val appVersionName = appLocalConfig.appVersionName
        val appVersionCode = appLocalConfig.appVersionCode
        val packageId = appLocalConfig.applicationId


        val platform = this.platform

        val osVersion = hardwareConfig.osVersion

        val locale = Locale.getDefault()
        // The trailing "; " belongs to the language part, which is why the template puts nothing
        // between it and the manufacturer.
        val deviceLanguage = "${locale.language}-${locale.country}; "
        val deviceManufacturer = hardwareConfig.deviceManufacturer
        val deviceModel = hardwareConfig.deviceModel

        // For brand B, version 1.2, code 34, package p, Android 13, locale en_US, maker M and
        // model X, this gives B/1.2-34 (p; Android 13; en-US; M X).
        val value = "$brand/$appVersionName-$appVersionCode ($packageId; $platform $osVersion; $deviceLanguage$deviceManufacturer $deviceModel)"

        return UserAgent(value)
    }

    private companion object {
        const val ANDROID_PLATFORM = "Android"
        const val ANDROID_TV_PLATFORM = "AFTV"
    }
}
