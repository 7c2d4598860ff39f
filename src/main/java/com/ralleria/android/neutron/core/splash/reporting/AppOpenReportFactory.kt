/*
 * Builds the app-opened report from the device orientation, which is read afresh on each create
 * call.
 */
package com.ralleria.android.neutron.core.splash.reporting

import com.sybenia.shared.android.device.DeviceConfiguration
import com.sybenia.shared.android.device.DeviceOrientation
import com.quadafen.playplex.reporting.reports.AppOpenedReport

import javax.inject.Inject

class AppOpenReportFactory @Inject constructor(
    private val deviceConfiguration: DeviceConfiguration
) {

    /**
     * The orientation is reported as a lower-case name, and an undefined orientation is sent as an
     * empty string. The when is exhaustive, so it needs a new branch if the enum grows.
     */
    private val deviceReportedOrientation: String
        get() {
            return when (deviceConfiguration.orientation) {
                DeviceOrientation.LANDSCAPE -> "landscape"
                DeviceOrientation.PORTRAIT -> "portrait"
                DeviceOrientation.UNDEFINED -> ""
            }
        }

    fun create(): AppOpenedReport {
        return AppOpenedReport(deviceReportedOrientation)
    }
}
