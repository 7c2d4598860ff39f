/*
 * Reports a privacy button click as a PrivacyButtonClickedReport with no parameters; no nav id is
 * set here.
 */
package com.ralleria.android.neutron.home.reporting

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.action.PrivacyButtonClickedReport
import javax.inject.Inject

class PrivacyBalaReporter @Inject constructor(private val tracker: Tracker) {

    fun onPrivacyButtonClicked() {
        tracker.report(
            report = PrivacyButtonClickedReport()
        )
    }
}
