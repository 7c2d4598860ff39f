package com.sybenia.shared.android.device

/** Tells whether the app runs on a device of a given maker. */
interface DeviceDetector {
    fun isAmazonDevice(): Boolean
}
