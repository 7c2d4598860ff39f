package com.ralleria.android.neutron.modulesapi.deviceconcurrency

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The screen that opened the device list; the list is opened with it as its argument. */
@Parcelize
enum class DeviceConcurrencyInitiatedScreen : Parcelable {
    ACCOUNT_DETAILS
}
