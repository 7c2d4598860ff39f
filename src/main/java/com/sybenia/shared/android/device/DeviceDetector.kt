package com.sybenia.shared.android.device

/** Tells whether the app runs on a given maker's hardware. */
interface DeviceDetector {
    fun isAmazonDevice(): Boolean
}
