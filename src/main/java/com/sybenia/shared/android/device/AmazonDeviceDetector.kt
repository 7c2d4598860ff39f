package com.sybenia.shared.android.device

/** Detects Amazon hardware from the build's manufacturer, as [HardwareConfig] reads it. */
object AmazonDeviceDetector : DeviceDetector {
    override fun isAmazonDevice(): Boolean = HardwareConfig.isRunningOnAmazonDevice
}
