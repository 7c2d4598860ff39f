/*
 * Each call builds one report object from the access-check outcome and passes it to the tracker.
 */
package com.ralleria.android.neutron.core.splash.reporting.reporter

import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.AuthCheckErrorReport
import com.quadafen.playplex.reporting.reports.UserAuthCheckReport
import javax.inject.Inject

/** Reports the outcome of the start-up's access check. */
class AuthFlowReporter @Inject constructor(private val tracker: Tracker) {

    fun reportUserAuthCheck(authDays: Long?, isAuthExpired: Boolean, purchasedFrom: String?) {
        tracker.report(UserAuthCheckReport(authDays, isAuthExpired, purchasedFrom))
    }

    /**
     * A null code still sends a report, with a null backend value.
     */
    fun reportAuthCheckError(errorCode: AuthSuiteBackendError.Code?) {
        tracker.report(AuthCheckErrorReport(errorCode?.backendValue))
    }
}
