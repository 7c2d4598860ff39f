/*
 * Reports a media-token fetch failure to the tracker, but only for users whose access method is
 * Mvpd or InAppPurchase; the report carries the backend error value when one is known.
 */
package com.sybenia.android.neutron.player.commons.internal.authbridge

import com.ralleria.android.auth.api.accessstatus.model.ContentAccessMethod
import com.ralleria.android.auth.api.base.network.boundary.AuthSuiteBackendError
import com.ralleria.android.neutron.auth.usecase.check.AuthCheckInfo
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.MediaTokenFetchErrorReport
import javax.inject.Inject

class AuthBridgeReporter @Inject constructor(private val tracker: Tracker) {

    fun reportMediaTokenFetchError(authInfo: AuthCheckInfo.Authorized, errorCode: AuthSuiteBackendError.Code?) {
        // Any other access method sends no report at all.
        when (val method = authInfo.contentAccessMethod) {
            is ContentAccessMethod.Mvpd -> {
                // True marks the Mvpd path and adds its cobranding name; a null errorCode gives a
                // null backend value.
                tracker.report(MediaTokenFetchErrorReport(true, method.cobranding.name, errorCode?.backendValue))
            }
            is ContentAccessMethod.InAppPurchase -> {
                // The in-app purchase path sends false with no cobranding name.
                tracker.report(MediaTokenFetchErrorReport(false, null, errorCode?.backendValue))
            }
            else -> Unit
        }
    }
}
