package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import androidx.annotation.LayoutRes

/** The binding variable and the row layouts that the device list is drawn with. */
data class DeviceConcurrencyAdapterUiHolder(
    val bindingId: Int,
    val layoutHolder: LayoutHolder
) {
    data class LayoutHolder(
        @LayoutRes val currentItemLayoutId: Int,
        @LayoutRes val remoteItemLayoutId: Int
    )
}
