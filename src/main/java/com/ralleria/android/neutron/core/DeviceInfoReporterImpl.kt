/*
 * Logs one debug line that describes the device, built from the hardware config and the resolved
 * device type.
 */
package com.ralleria.android.neutron.core

import com.sybenia.shared.android.device.HardwareConfig
import com.sybenia.shared.android.device.type.DeviceTypeResolver
import com.sybenia.shared.android.log.Logger
import com.ralleria.android.neutron.modulesapi.reporting.DeviceInfoReporter
import javax.inject.Inject

/** Writes the device's maker, model, OS version and type to the app's log. */
class DeviceInfoReporterImpl @Inject constructor(
    private val hardwareConfig: HardwareConfig,
    private val deviceTypeResolver: DeviceTypeResolver,
    private val logger: Logger
) : DeviceInfoReporter {
    override fun reportDeviceInfo() {
        // Inside with, deviceManufacturer, deviceModel and osVersion are read from hardwareConfig;
        // the device type is resolved on each call and printed in its string form.
        with(hardwareConfig) {
            logger.d("Device: $deviceManufacturer $deviceModel, Android $osVersion, ${deviceTypeResolver.getDeviceType()}")
        }
    }
}
