/*
 * Turns user actions on the manage-subscription screen into reporting events. Page views go
 * through PageViewReporter. Every click goes through reportClick, which sends a
 * NavigationClickedReport to Tracker, tagged with the fixed manage-subscription page view. The
 * back click first updates the nav id from the last tracked report value and only then reports, so
 * those two steps must stay in that order.
 */
package com.sybenia.android.neutron.account.managesubscription.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.SubscriptionChangePlanReport
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.SubscriptionMetadata
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountSubscriptionPageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.page.SubscriptionPlanChangeSuccessReport
import javax.inject.Inject
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport as BentoPageViewReport

class ManageSubscriptionReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val navIdParamUpdater: NavIdParamUpdater
) {

    /**
     * This path names the page in every click report. It is also the previous page linked from the
     * change-plan page view.
     */
    private val manageSubscriptionView: String = "settings/subscription/manage"
    private val manageSubscriptionPageViewReport = PageViewReport(manageSubscriptionView)

    /**
     * Builds a new report object on each call. The previous page view is set to the
     * manage-subscription page, so the change-plan screen is reported as reached from it.
     */
    fun getPageViewReport(): BentoPageViewReport {
        return BentoPageViewReport(
            SubscriptionChangePlanReport(),
            AccountSubscriptionPageInfo("Change Your Plan Screen"),
            previousPageViewReport = manageSubscriptionPageViewReport
        )
    }

    /**
     * Fired at once through the page-view reporter rather than the tracker. Unlike
     * getPageViewReport, it carries no previous-page link.
     */
    fun onChangePlanSuccess() {
        pageViewReporter.firePageView(
            BentoPageViewReport(
                SubscriptionPlanChangeSuccessReport(),
                AccountSubscriptionPageInfo("Subscription Change Success Screen")
            )
        )
    }

    fun onChangePlanClicked(planId: String) {
        reportClick("change-plan", SubscriptionMetadata(planId))
    }

    fun onSubscriptionSelected(metadata: SubscriptionMetadata) {
        reportClick("payment-option", metadata)
    }

    fun onCancelClicked() {
        reportClick("cancel-subscription")
    }

    /**
     * The nav id combines the last tracked report value with the label "Back Button". It is
     * assigned before reportClick runs, so the update happens ahead of the back click report.
     */
    fun onBackClicked() {
        navIdParamUpdater.navId = ReportingValues.NavId.from(
            reportValueTrackingManager.lastReportValue,
            "Back Button"
        )
        reportClick("back")
    }

    /**
     * Metadata defaults to null, so cancel and back clicks carry none. Change-plan and
     * payment-option clicks pass subscription metadata.
     */
    private fun reportClick(
        itemClicked: String,
        subscriptionMetadata: SubscriptionMetadata? = null
    ) {
        tracker.report(
            NavigationClickedReport(
                manageSubscriptionPageViewReport,
                UiElement.NavigationItem(itemClicked = itemClicked),
                subscriptionMetadata
            )
        )
    }
}
