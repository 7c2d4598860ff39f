package com.sybenia.shared.android.device

/** The orientation the device is held in. */
enum class DeviceOrientation { LANDSCAPE, PORTRAIT, UNDEFINED }
