package com.quadafen.android.util

import com.sybenia.shared.android.device.HardwareConfig

/** Facts about the device that the player's views ask for. */
object AndroidUtil {

    /** Whether the app runs on a Fire TV, as [HardwareConfig] found when it was initialized. */
    @JvmStatic
    fun isFireTV(): Boolean = HardwareConfig.isRunningOnFireTv
}
