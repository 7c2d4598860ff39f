/*
 * Turns the device type from the resolver into a platform name string. A TV-type device yields the
 * Fire TV or Android TV name, depending on the Amazon detector; any other type yields the plain
 * Android name.
 */
package com.ralleria.android.eden.internal

import android.content.Context
import com.sybenia.shared.android.device.AmazonDeviceDetector
import com.sybenia.shared.android.device.DeviceDetector
import com.sybenia.shared.android.device.type.DeviceType
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.android.device.type.DeviceTypeResolverImpl

/**
 * Both the resolver and the detector have defaults, built from context or the shared detector
 * object, and either can be swapped through the constructor.
 */
class PlatformNameProvider(
    private val context: Context,
    private val deviceTypeResolver: DeviceTypeResolver = DeviceTypeResolverImpl(context),
    private val deviceDetector: DeviceDetector = AmazonDeviceDetector
) {

    private companion object {
        const val PLATFORM_ANDROID_TV = "androidtv"
        const val PLATFORM_ANDROID_FIRE_TV = "amazonfiretv"
        const val PLATFORM_ANDROID = "android"
    }

    fun getPlatformName(): String {
        return when (deviceTypeResolver.deviceType) {
            // Only TV devices are checked for Amazon, so an Amazon phone or tablet still gets the
            // plain Android name.
            DeviceType.TV -> if (deviceDetector.isAmazonDevice()) {
                PLATFORM_ANDROID_FIRE_TV
            } else {
                PLATFORM_ANDROID_TV
            }
            else -> PLATFORM_ANDROID
        }
    }
}
