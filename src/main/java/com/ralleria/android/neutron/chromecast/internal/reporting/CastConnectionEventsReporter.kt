/*
 * Turns Chromecast connection, connect-error and device-selection events into reports sent through
 * the injected tracker. Each method builds its report objects and passes them to tracker.report.
 * Route selection always sends one report, and sends a second, navigation-click report only when a
 * route was chosen.
 */
package com.ralleria.android.neutron.chromecast.internal.reporting

import com.quadafen.playplex.cast.integrationapi.ConnectionState
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.CastMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.ChromecastConnectErrorReport
import com.quadafen.playplex.reporting.reports.ChromecastConnectionReport
import com.quadafen.playplex.reporting.reports.ChromecastSelectRouteReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport

import javax.inject.Inject

class CastConnectionEventsReporter @Inject constructor(private val tracker: Tracker) {

    fun reportCastConnectionStatus(status: ConnectionState, pageName: String) {
        // Any state other than CONNECTED is reported as not connected.
        tracker.report(ChromecastConnectionReport(isChromecastConnected = status == ConnectionState.CONNECTED, pageName = pageName))
    }

    fun reportConnectError() {
        tracker.report(ChromecastConnectErrorReport)
    }

    fun reportRouteSelected(routeSelected: Boolean, deviceName: String) {
        tracker.report(ChromecastSelectRouteReport(routeSelected))
        // The click report records the device name under a chromecast select-device page view.
        // When routeSelected is false, only the route report is sent and deviceName is not used.
        if (routeSelected) {
            val pageViewReport = PageViewReport("chromecast", "select-device")
            tracker.report(
                NavigationClickedReport(
                    pageViewReport,
                    UiElement.NavigationItem(itemClicked = "chromecast-device"),
                    CastMetadata(deviceName)
                )
            )
        }
    }
}
