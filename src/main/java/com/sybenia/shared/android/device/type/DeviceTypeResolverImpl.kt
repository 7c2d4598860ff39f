package com.sybenia.shared.android.device.type

import android.content.Context
import android.content.res.Configuration

/** A TV by its UI mode, a tablet from 600dp of smallest width, else a phone. */
class DeviceTypeResolverImpl(private val context: Context) : DeviceTypeResolver {
    override fun getDeviceType(): DeviceType {
        val configuration = context.resources.configuration
        return when {
            configuration.uiMode and Configuration.UI_MODE_TYPE_MASK == Configuration.UI_MODE_TYPE_TELEVISION -> DeviceType.TV
            configuration.smallestScreenWidthDp >= 600 -> DeviceType.TABLET
            else -> DeviceType.PHONE
        }
    }
}
