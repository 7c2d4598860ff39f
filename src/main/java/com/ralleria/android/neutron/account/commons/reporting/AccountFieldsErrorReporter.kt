package com.ralleria.android.neutron.account.commons.reporting

import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AlertPageInfo
import com.quadafen.playplex.reporting.reports.AlertReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

/**
 * The error reports that the account form screens share: an error page view over the screen and the
 * Eden names of its fields. Each screen gives its page and Eden page view.
 */
abstract class AccountFieldsErrorReporter(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker
) {
    abstract fun getPageName(): String

    abstract fun getPageType(): String

    abstract fun getEdenPageViewReport(): EdenPageViewReport

    /** Whether the error page views also go to Bento, as an alert over the screen. */
    abstract fun getShouldSendToBento(): Boolean

    /** Fires the page view of an error shown over the screen, named [errorName]. */
    fun fireErrorPageView(errorName: String, edenPageViewReport: EdenPageViewReport = getEdenPageViewReport()) {
        val toBento = getShouldSendToBento()
        pageViewReporter.firePageView(
            PageViewReport(
                report = if (toBento) AlertReport("${getPageName()} $errorName", alertType = getPageType()) else null,
                pageInfo = if (toBento) AlertPageInfo() else null,
                label = errorName,
                edenPageViewReport = edenPageViewReport
            )
        )
    }

    /** The service refused the e-mail: its format or domain. */
    fun fireServerSideInvalidEmailError() {
        tracker.report(
            UserInputTriggeredErrorReport(
                getEdenPageViewReport(),
                mapOf(
                    UiElement.UserInput("input/text", getEdenReportingValue(FieldType.EMAIL))
                        to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
        fireErrorPageView("Invalid Email Domain")
    }

    /** The name of a field in Eden reports. */
    fun getEdenReportingValue(fieldType: FieldType): String = when (fieldType) {
        FieldType.EMAIL -> "email"
        FieldType.PASSWORD -> "password"
        FieldType.NEW_PASSWORD -> "new-password"
        FieldType.CONFIRM_PASSWORD -> "confirm-password"
        FieldType.NAME -> "name"
        FieldType.PROFILE_NAME -> "profile-name"
        FieldType.PROFILE_BIRTHDAY -> "dob"
        FieldType.POSTCODE -> "postcode"
    }
}
