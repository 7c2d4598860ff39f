/*
 * Turns reset-password screen actions into reports. Button presses set the navigation id from the
 * configured page name and send a navigation-click report for the reset-password page. The success
 * dialog's OK only updates the navigation id, and a failure sends an app error report.
 */
package com.ralleria.android.neutron.account.resetpassword

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import javax.inject.Inject

/** Reports the reset-password screen: its submit and back buttons, the sent link's OK and a failed request. */
class ResetPasswordReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val pageConfig: ReportingPageConfig
) {
    private val edenPageData = EdenPageData("account/reset-password")

    fun onSubmitPressed() = reportClick("Submit Button", "submit")

    fun onBackPressed() = reportClick("Back Button", "back")

    fun onSuccessDialogOkPressed() {
        // Nothing is set when the page config has no success page name.
        pageConfig.successPageName?.let { navIdParamUpdater.setNavId(ReportingValues.NavId.from(it, "OK Button")) }
    }

    fun onResetPasswordFailed() {
        // The error report always carries "internalError", whatever the failure was.
        tracker.report(AppTriggeredErrorReport(edenPageData, "internalError"))
    }

    private fun reportClick(button: String, item: String) {
        // The navigation id is set before the click report is sent.
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(pageConfig.pageName, button))
        tracker.report(NavigationClickedReport(edenPageData, UiElement.NavigationItem(itemClicked = item)))
    }
}
