/*
 * Sends tracking events for the second sign-up step through the injected Tracker, on top of the
 * AccountFieldsErrorReporter base, which reads the page name, type, Eden report and Bento flag
 * through the overridden getters. Every event starts from one fixed four-value Eden page-view
 * report. Navigation clicks and dialog views copy it with a templateDetails value (step-2/error or
 * step-2/dob-entry), so the event names the dialog the user is in. Input errors send a
 * UserInputTriggeredErrorReport keyed by the field's reporting value from the base class.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import javax.inject.Inject

class PremiumAccountSignUpFollowUpReporter @Inject constructor(
    pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    pageConfig: ReportingPageConfig,
) :
    AccountFieldsErrorReporter(pageViewReporter, tracker) {
    private val pageName = pageConfig.pageName
    private val pageType = pageConfig.pageType
    private val edenPageViewReport = EdenPageViewReport(
        "registration",
        "account",
        "create",
        "step-2"
    )

    /**
     * Constant false, handed to the base class through getShouldSendToBento.
     */
    private val shouldSendToBento = false

    override fun getPageName() = pageName

    override fun getPageType() = pageType

    override fun getEdenPageViewReport(): EdenPageViewReport {
        return edenPageViewReport
    }

    override fun getShouldSendToBento(): Boolean {
        return shouldSendToBento
    }

    fun onBackPressed() {
        reportNavigationClicked("back")
    }

    fun onDonePressed() {
        reportNavigationClicked("done")
    }

    /**
     * Sends two events: an app-triggered error of type internalError on the plain step-2 report,
     * then an error page view through the base class with the step-2/error template.
     */
    fun onUnknownError() {
        reportAppTriggeredError("internalError")
        fireErrorPageView(
            "Unknown Error",
            edenPageViewReport.copy(templateDetails = "step-2/error")
        )
    }

    fun onConnectionError() {
        reportAppTriggeredError("noConnection")
        fireErrorPageView(
            "No connection",
            edenPageViewReport.copy(templateDetails = "step-2/error")
        )
    }

    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(AppTriggeredErrorReport(edenPageViewReport, errorType))
    }

    /**
     * copy overwrites templateDetails, so the default null leaves the copied report with none,
     * whatever the base report held there.
     */
    private fun reportNavigationClicked(itemClicked: String, templateDetails: String? = null) {
        tracker.report(
            NavigationClickedReport(
                edenPageViewReport.copy(templateDetails = templateDetails),
                UiElement.NavigationItem(itemClicked = itemClicked)
            )
        )
    }

    fun onSkipClicked() {
        reportNavigationClicked("skip")
    }

    fun onInfoButtonClicked() {
        reportNavigationClicked("i-info")
    }

    /**
     * Reports only the postcode field, as a single-entry map that marks its format invalid.
     */
    fun onInvalidPostCode() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        getEdenReportingValue(FieldType.POSTCODE)
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    fun onInvalidBirthDate() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        getEdenReportingValue(FieldType.PROFILE_BIRTHDAY)
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    /**
     * Reuses the navigation-click report with the birthday field's reporting value as the clicked
     * item, rather than sending a user-input event.
     */
    fun onBirthDateInputClicked() {
        reportNavigationClicked(getEdenReportingValue(FieldType.PROFILE_BIRTHDAY))
    }

    /**
     * Reports the page view itself with the dob-entry template. The positive and negative dialog
     * actions below use the same template.
     */
    fun onSignUpDatePickerDialogOpened() {
        tracker.report(edenPageViewReport.copy(templateDetails = "step-2/dob-entry"))
    }

    /**
     * Carries the step-2/error template so this back click is tied to the error dialog, while
     * onBackPressed sends the same item with none.
     */
    fun onErrorDialogDismissed() {
        reportNavigationClicked("back", "step-2/error")
    }

    fun onSignUpDatePickerDialogPositiveAction() {
        reportNavigationClicked("ok", "step-2/dob-entry")
    }

    fun onSignUpDatePickerDialogNegativeAction() {
        reportNavigationClicked("cancel", "step-2/dob-entry")
    }
}
