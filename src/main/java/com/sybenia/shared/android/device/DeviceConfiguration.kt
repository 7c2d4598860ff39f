/*
 * Maps the application context's current orientation setting to the app's own enum, reading it
 * fresh on every access.
 */
package com.sybenia.shared.android.device

import android.content.Context
import android.content.res.Configuration
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** The device's current configuration, read from the resources on each access. */
class DeviceConfiguration @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * Any value besides landscape or portrait, such as undefined or square, becomes UNDEFINED.
     */
    val orientation: DeviceOrientation
        get() = when (context.resources.configuration.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> DeviceOrientation.LANDSCAPE
            Configuration.ORIENTATION_PORTRAIT -> DeviceOrientation.PORTRAIT
            else -> DeviceOrientation.UNDEFINED
        }
}
