package com.ralleria.android.neutron.modulesapi.splash.reporter

import com.quadafen.util.OperationResult

/** Sends the start-up's reports for the result of the app's initialization. */
interface SplashReportHandler {
    fun callReports(initializationInfo: OperationResult<*, *>)
}
