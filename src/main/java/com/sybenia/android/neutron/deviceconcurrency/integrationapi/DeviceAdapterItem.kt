package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem

/** A device list row: this device, or another device signed in to the account. */
sealed class DeviceAdapterItem(
    val viewModel: DeviceListItemViewModel,
    override val bindingId: Int,
    override val layoutId: Int
) : BindableAdapterItem {
    override val bindableItem: Any get() = viewModel

    class CurrentDevice(viewModel: DeviceListItemViewModel, bindingId: Int, layoutId: Int) :
        DeviceAdapterItem(viewModel, bindingId, layoutId)

    class LoggedInDevice(viewModel: DeviceListItemViewModel, bindingId: Int, layoutId: Int) :
        DeviceAdapterItem(viewModel, bindingId, layoutId)
}
