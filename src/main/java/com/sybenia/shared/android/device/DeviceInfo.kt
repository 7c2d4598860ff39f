package com.sybenia.shared.android.device

/** What the app needs to know of the device it runs on. */
interface DeviceInfo {
    val isRunningOnTv: Boolean
    val deviceWidth: Int
    val isRunningOnFireTv: Boolean
    val isRunningOnAndroidTv: Boolean
    val isAtLeastQuadCore: Boolean
}
