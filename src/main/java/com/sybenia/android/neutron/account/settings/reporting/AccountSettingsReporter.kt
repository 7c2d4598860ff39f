/*
 * Reports a tap on the manage-subscription button of the account settings screen. It first sets
 * the navigation id from the last value held by reportValueTrackingManager, with the button name
 * as target. It then sends a NavigationClickedReport tied to a fixed settings page view.
 */
package com.sybenia.android.neutron.account.settings.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class AccountSettingsReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>
) {
    /**
     * Built once per instance and used as the page context for the click report.
     */
    private val edenPageViewReportScreen = PageViewReport(
        funnel = "settings",
        targetEntity = "subscription-account-details"
    )

    fun onManageSubscriptionClicked() {
        // Pairs the last tracked report value as current with this button as target. The nav id is
        // set before the click report is sent.
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(current = reportValueTrackingManager.lastReportValue, target = "Manage Button")
        )

        // The element reference names the plan-management item that was clicked.
        tracker.report(
            NavigationClickedReport(
                pageView = edenPageViewReportScreen,
                elementRef = UiElement.NavigationItem(
                    itemClicked = "manage-plan"
                )
            )
        )
    }
}
