package com.sybenia.shared.android.device

import android.os.Build

/** Detects Amazon devices by the maker that the build names. */
object AmazonDeviceDetector : DeviceDetector {
    private const val AMAZON = "Amazon"

    override fun isAmazonDevice(): Boolean = Build.MANUFACTURER.equals(AMAZON, ignoreCase = true)
}
