/*
 * Sends analytics for profile-management screens. It builds one fixed page-view report from the
 * page name and Eden page data and fires it again when a dialog is dismissed. It also reports
 * validation errors on the profile name field. It extends BaseProfileReporter, sharing its
 * tracker, and exposes the page view through PageViewReportProvider.
 */
package com.sybenia.android.neutron.account.profiles.common.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewReportProvider
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.ProfileManagementPageInfo
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.page.ProfileManagementPageViewReport

abstract class BaseProfileManagementReporter(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    navIdParamUpdater: NavIdParamUpdater,
    bentoPageName: String,
    edenPageData: EdenPageData
) : BaseProfileReporter(
    tracker,
    navIdParamUpdater,
    bentoPageName,
    edenPageData
), PageViewReportProvider {

    /**
     * Built once at construction, so every page view fired by this reporter is the same instance.
     * It pairs a Bento report tagged "profiles" with an Eden report keyed by
     * edenPageData.viewPath.
     */
    override val pageViewReport: PageViewReport = PageViewReport(
        report = ProfileManagementPageViewReport(
            bentoPageName,
            "profiles"
        ),
        pageInfo = ProfileManagementPageInfo(
            bentoPageName
        ),
        label = bentoPageName,
        edenPageViewReport = com.quadafen.playplex.reporting.reports.PageViewReport(edenPageData.viewPath)
    )

    fun onIllegalCharacterValidationError() {
        sendErrorReport(UserInputTriggeredErrorReport.ErrorReason.IllegalCharacter)
    }

    fun onTooLongValidationError() {
        sendErrorReport(UserInputTriggeredErrorReport.ErrorReason.TooLong)
    }

    /**
     * Re-fires the page view built at construction, so closing a dialog is counted as another view
     * of this page.
     */
    fun onDialogDismissed() {
        pageViewReporter.firePageView(pageViewReport)
    }

    /**
     * Each error is tied to the single input element "profile-name-input" with a null UI path, so
     * the map always holds exactly one entry.
     */
    private fun sendErrorReport(reason: UserInputTriggeredErrorReport.ErrorReason) {
        tracker.report(
            UserInputTriggeredErrorReport(
                pageView = edenPageData,
                errors = mapOf(
                    UiElement.UserInput(
                        uiPathToTheElement = null,
                        element = "profile-name-input"
                    ) to reason
                )
            )
        )
    }
}
