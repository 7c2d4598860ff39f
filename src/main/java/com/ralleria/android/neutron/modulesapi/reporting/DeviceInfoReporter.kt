package com.ralleria.android.neutron.modulesapi.reporting

/** Reports the device the app runs on, once the app configuration is known. */
interface DeviceInfoReporter {
    fun reportDeviceInfo()
}
