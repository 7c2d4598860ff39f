/*
 * Turns account-screen UI events into tracker reports. Most click handlers first set a nav id. The
 * nav id is built from the tracking manager's last report value and a fixed button label. The
 * handler then sends a navigation-click report that carries a page's data and an item label. Two
 * extra page-data values are derived from the screen's view path, one for the sign-out confirm
 * dialog and one for the email-sent notice. Dialog events are reported against those pages, not
 * against the screen.
 */
package com.ralleria.android.neutron.account.internal.report

import com.ralleria.android.neutron.modulesapi.account.AccountActionCallsReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignOutSuccessReport

class AccountActionCallsReporterImpl(
    private val tracker: Tracker,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val screenPageData: EdenPageData
) : AccountActionCallsReporter {

    /**
     * Derived once at construction by appending to the screen path; a viewPath of "/account" gives
     * "/account/sign-out/confirm".
     */
    private val signOutPageData = EdenPageData("${screenPageData.viewPath}/sign-out/confirm")
    private val verifyEmailPageData =
        EdenPageData("${screenPageData.viewPath}/verify-email/email-sent")

    override fun onSignOutActionSuccess(currentPage: String) {
        tracker.report(AccountSignOutSuccessReport(currentPage))
    }

    /**
     * Sends two reports in order: the sign-out button report, then a navigation click on the
     * screen page. The nav id is updated before either one is sent.
     */
    override fun onSignOutButtonClicked(currentPage: String) {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Sign Out Button"
            )
        )
        tracker.report(AccountSignOutButtonClickedReport(currentPage))
        reportNavigationItemClicked(screenPageData, "sign-out")
    }

    /**
     * Reported against the dialog page, with no nav id update, unlike the screen-level button
     * handlers.
     */
    override fun onSignOutDialogButtonClicked() {
        reportNavigationItemClicked(signOutPageData, "sign-out")
    }

    override fun onCancelDialogClicked() {
        reportNavigationItemClicked(signOutPageData, "cancel")
    }

    /**
     * The "ok" click is reported against the email-sent page, not the screen page.
     */
    override fun onOkayResendEmailClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "OK Button"
            )
        )
        reportNavigationItemClicked(verifyEmailPageData, "ok")
    }

    override fun onEditEmailClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Edit Email Button"
            )
        )
        // Email and password edits both report the item "edit"; only the nav id label tells them
        // apart.
        reportNavigationItemClicked(screenPageData, "edit")
    }

    override fun onEditPasswordClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Edit Password Button"
            )
        )
        reportNavigationItemClicked(screenPageData, "edit")
    }

    override fun onBackPressed() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Back Button"
            )
        )
        reportNavigationItemClicked(screenPageData, "back")
    }

    override fun onResendInstructionClicked() {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                reportValueTrackingManager.lastReportValue,
                "Resend Button"
            )
        )
        reportNavigationItemClicked(screenPageData, "resend-instructions")
    }

    /**
     * No nav id is set here, so the nav id holds whatever value was set before.
     */
    override fun onManageDevicesClicked() {
        reportNavigationItemClicked(screenPageData, "manage")
    }

    /**
     * itemClicked carries the clicked item's label.
     */
    private fun reportNavigationItemClicked(edenPageData: EdenPageData, itemClicked: String) {
        // The item label goes into a NavigationItem element, and the element is reported with the
        // given page data.
        tracker.report(
            NavigationClickedReport(edenPageData, UiElement.NavigationItem(itemClicked = itemClicked))
        )
    }
}
