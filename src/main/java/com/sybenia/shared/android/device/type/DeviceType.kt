package com.sybenia.shared.android.device.type

/** The kinds of device the app runs on. */
enum class DeviceType {
    PHONE, TABLET, TV;

    fun isTablet() = this == TABLET
}
