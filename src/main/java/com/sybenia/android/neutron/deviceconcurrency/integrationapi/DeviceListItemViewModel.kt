package com.sybenia.android.neutron.deviceconcurrency.integrationapi

/** Backs one device row; removing the row hands its device id to [deviceListItemInteractedAction]. */
class DeviceListItemViewModel(
    val deviceListItem: DeviceListItem,
    private val deviceListItemInteractedAction: (String) -> Unit
) {
    fun onRemoveDeviceClicked() {
        deviceListItem.deviceId?.let(deviceListItemInteractedAction)
    }
}
