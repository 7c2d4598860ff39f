/*
 * Turns logged-in device entities into adapter items for the device list, always putting an entry
 * for the device running the app first. Both item kinds share the holder's binding id but take
 * different layout ids from its layout holder. Each item shows its last-active time through
 * getFormattedDateString.
 */
package com.sybenia.android.neutron.deviceconcurrency.internal

import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceListItemViewModel
import com.sybenia.shared.android.device.HardwareConfig
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

internal class DeviceListAdapterItemFactory @Inject constructor(private val hardwareConfig: HardwareConfig) {
    /**
     * The result has one more item than the input: an empty input gives just the current-device
     * entry, and the remote items keep the input order.
     */
    fun createDeviceAdapterItems(
        loggedDeviceEntities: List<LoggedDeviceEntity>,
        deviceConcurrencyAdapterUiHolder: DeviceConcurrencyAdapterUiHolder,
        deviceListItemInteractedAction: (String) -> Unit = {}
    ): List<DeviceAdapterItem> =
        listOf(
            createCurrentDevice(deviceConcurrencyAdapterUiHolder),
            *createLoggedInDevice(loggedDeviceEntities, deviceConcurrencyAdapterUiHolder, deviceListItemInteractedAction).toTypedArray()
        )

    /**
     * The current device shows the hardware model and today's date, since it is active now. Its
     * interaction action is a no-op, so taps on it do nothing.
     */
    private fun createCurrentDevice(deviceConcurrencyAdapterUiHolder: DeviceConcurrencyAdapterUiHolder): DeviceAdapterItem = DeviceAdapterItem.CurrentDevice(
        DeviceListItemViewModel(
            DeviceListItem(
                deviceModel = hardwareConfig.deviceModel,
                lastActive = getFormattedDateString(Instant.now())
            )
        ) {},
        deviceConcurrencyAdapterUiHolder.bindingId,
        deviceConcurrencyAdapterUiHolder.layoutHolder.currentItemLayoutId
    )

    private fun createLoggedInDevice(
        loggedDeviceEntities: List<LoggedDeviceEntity>,
        deviceConcurrencyAdapterUiHolder: DeviceConcurrencyAdapterUiHolder,
        deviceListItemInteractedAction: (String) -> Unit = {}
    ): List<DeviceAdapterItem> =
        loggedDeviceEntities.map {
            // Every remote item gets the same interaction callback passed in, and the entity's
            // name is shown as its device model.
            DeviceAdapterItem.LoggedInDevice(
                DeviceListItemViewModel(
                    DeviceListItem(
                        deviceId = it.deviceId,
                        deviceModel = it.name,
                        lastActive = getFormattedDateString(it.lastLoggedIn)
                    ),
                    deviceListItemInteractedAction
                ),
                deviceConcurrencyAdapterUiHolder.bindingId,
                deviceConcurrencyAdapterUiHolder.layoutHolder.remoteItemLayoutId
            )
        }

    /**
     * Dates are formatted in UTC, not the phone's zone, so a login late in the evening west of UTC
     * shows the next day; a null time gives an empty string.
     */
    fun getFormattedDateString(time: Instant?): String =
        time?.let {
            DateTimeFormatter.ofPattern("MM/dd/yyyy").withZone(ZoneId.of("UTC")).format(it)
        } ?: ""
}
