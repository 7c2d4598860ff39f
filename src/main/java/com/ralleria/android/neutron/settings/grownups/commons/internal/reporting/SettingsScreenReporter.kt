/*
 * Sends analytics for actions on the settings screen through Tracker and keeps the navigation id
 * in NavIdParamUpdater in step. Logout and unlock-all-content go through track, which sends their
 * own report and sets a fixed nav id. They then report a navigation click on the settings menu.
 * The account-details click builds its nav id from the last tracked page value before reporting.
 */
package com.ralleria.android.neutron.settings.grownups.commons.internal.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.LogoutError
import com.quadafen.playplex.reporting.reports.LogoutReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.page.UnlockAllContentScreenEnteredReport
import javax.inject.Inject

class SettingsScreenReporter @Inject constructor(private val tracker: Tracker, private val navIdParamUpdater: NavIdParamUpdater, private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>) {
    /**
     * Page string for the account details view, used only for the change-button click.
     */
    private val accountDetailsView = "settings/subscription-account-details"

    /**
     * The mvpd value is passed unchanged into the logout report. The menu click report follows it
     * as a second event.
     */
    fun onLogout(mvpd: String) {
        track(LogoutReport(mvpd), "Settings:Sign Out Button")
        tracker.report(NavigationClickedReport(
            PageViewReport("settings", "menu"),
            UiElement.NavigationItem(itemClicked = "sign-out")
        ))
    }

    /**
     * Sends only the error report; errorCode may be null and is passed as is, and the nav id is
     * not touched.
     */
    fun onLogoutError(mvpd: String, errorCode: String?) {
        tracker.report(LogoutError(mvpd, errorCode))
    }

    fun trackUnlockAllContentEnteredReport() {
        track(UnlockAllContentScreenEnteredReport(), "Settings:Unlock All Content")
        tracker.report(
            NavigationClickedReport(
                PageViewReport("settings", "menu"),
                UiElement.NavigationItem(itemClicked = "unlock-all-content")
            )
        )
    }

    /**
     * Reports first, then sets the nav id, so the new nav id applies to events after this report.
     */
    private fun track(report: Report, navId: String) {
        tracker.report(report)
        navIdParamUpdater.setNavId(navId)
    }

    /**
     * Sends only the click report and leaves the nav id unchanged.
     */
    fun onChangeButtonClicked() {
        tracker.report(NavigationClickedReport(
            PageViewReport(accountDetailsView),
            UiElement.NavigationItem(itemClicked = "change")
        ))
    }

    /**
     * Sets the nav id before the click report, combining the last tracked page value with the
     * "Account Button" label.
     */
    fun onAccountDetailsClicked() {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(reportValueTrackingManager.lastReportValue, "Account Button"))
        tracker.report(NavigationClickedReport(
            PageViewReport("settings", "menu"),
            UiElement.NavigationItem(itemClicked = "account-details")
        ))
    }
}
