/*
 * Builds the device-limit list from two logged devices through DeviceListAdapterItemFactory, then
 * checks item order, layouts, the fields shown and which remove clicks reach the callback.
 */
package com.ralleria.android.neutron.account

import android.os.Build
import com.ralleria.android.auth.account.ralleria.api.model.LoggedDeviceEntity
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceAdapterItem
import com.sybenia.android.neutron.deviceconcurrency.integrationapi.DeviceConcurrencyAdapterUiHolder
import com.sybenia.android.neutron.deviceconcurrency.internal.DeviceListAdapterItemFactory
import com.sybenia.shared.android.device.HardwareConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant

/** The too-many-devices list: this device first, then the account's other devices, each removable by id. */
@RunWith(RobolectricTestRunner::class)
class DeviceListItemsTest {

    @Test
    fun thisDeviceComesFirstThenTheOtherDevicesWithTheirUtcDatesAndRemoveActions() {
        // Collects the ids passed to the remove callback; it should end up holding only the other
        // device's id.
        val removed = mutableListOf<String>()
        val holder = DeviceConcurrencyAdapterUiHolder(7, DeviceConcurrencyAdapterUiHolder.LayoutHolder(1, 2))
        val items = DeviceListAdapterItemFactory(HardwareConfig).createDeviceAdapterItems(
            listOf(
                LoggedDeviceEntity("tv-1", "Living room TV", Instant.parse("2026-03-05T23:30:00Z")),
                LoggedDeviceEntity("tab-2", "Tablet", null)
            ),
            holder
        ) { removed += it }

        // The current device comes first with the holder's first layout id, and each logged device
        // follows with the second.
        assertEquals(listOf(1, 2, 2), items.map { it.layoutId })
        val current = items[0] as DeviceAdapterItem.CurrentDevice
        // The current device shows this device's Build.MODEL and has no id, so its remove click
        // must not reach the callback.
        assertEquals(Build.MODEL, current.viewModel.deviceListItem.deviceModel)
        assertNull(current.viewModel.deviceListItem.deviceId)
        // The late-evening UTC time must keep its UTC calendar day, shown month first. A device
        // with no last-active time shows an empty string.
        assertEquals("03/05/2026", items[1].viewModel.deviceListItem.lastActive)
        assertEquals("", items[2].viewModel.deviceListItem.lastActive)

        current.viewModel.onRemoveDeviceClicked()
        items[2].viewModel.onRemoveDeviceClicked()
        assertEquals(listOf("tab-2"), removed)
    }
}
