/*
 * Turns change-email screen events into analytics reports sent through the tracker, the nav-id
 * updater and the page-view reporter. Page name and type are read once from the injected page
 * config. One settings/email/update eden report is shared by every handler, and the error-dialog
 * handlers use a copy whose template details are "error". Button handlers set the nav id first and
 * then report. The success and OK handlers do nothing unless the config has a success page name.
 * Error handlers mix fireErrorPageView, inherited from AccountFieldsErrorReporter, with
 * app-triggered error reports.
 */
package com.sybenia.android.neutron.account.changeemail.reporting

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountChangeUserDetailsPageInfo
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.action.SubmitButtonClickedReport
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import javax.inject.Inject

class ChangeEmailReporter @Inject constructor(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    private val pageViewReporter: PageViewReporter,
    private val pageConfig: ReportingPageConfig
) : AccountFieldsErrorReporter(pageViewReporter, tracker) {
    /**
     * These values are copied from pageConfig when the reporter is constructed, so later reads of
     * the config are not reflected here.
     */
    private val pageName = pageConfig.pageName
    private val pageType = pageConfig.pageType
    private val edenPageViewReport = PageViewReport("settings", "email", "update")
    /**
     * These overrides hand the captured page data to AccountFieldsErrorReporter. Its
     * fireErrorPageView is used by the error handlers below, and getShouldSendToBento is fixed at
     * true.
     */
    override fun getPageName() = pageName
    override fun getPageType() = pageType
    override fun getEdenPageViewReport() = edenPageViewReport
    override fun getShouldSendToBento() = true

    /**
     * Sets the nav id from the page name plus "Update Button". It then sends two reports: a submit
     * click keyed by page name, and a navigation click on "update" against the eden report.
     */
    fun onSubmitPressed() {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(pageName, "Update Button"))
        tracker.report(SubmitButtonClickedReport(pageName))
        tracker.report(
            NavigationClickedReport(
                edenPageViewReport,
                UiElement.NavigationItem(itemClicked = "update")
            )
        )
    }

    /**
     * Mirrors onSubmitPressed with "Back Button" and "back", but sends no submit-click report.
     */
    fun onBackPressed() {
        navIdParamUpdater.setNavId(ReportingValues.NavId.from(pageName, "Back Button"))
        tracker.report(
            NavigationClickedReport(
                edenPageViewReport,
                UiElement.NavigationItem(itemClicked = "back")
            )
        )
    }

    /**
     * A null successPageName means no page view fires. Otherwise the success name is combined with
     * the current pageType, and no eden report argument is passed, unlike in
     * ChangeEmailPageViewViewModel.
     */
    fun onChangeEmailSuccess() {
        pageConfig.successPageName?.let { successPageName ->
            pageViewReporter.firePageView(
                com.ralleria.android.neutron.modulesapi.bento.PageViewReport(
                    AccountChangeUserDetailsReport(successPageName, pageType),
                    AccountChangeUserDetailsPageInfo(successPageName),
                    successPageName
                )
            )
        }
    }

    /**
     * The nav id is keyed by the success page name rather than pageName; with no success name,
     * nothing happens.
     */
    fun onOkButtonPressed() {
        pageConfig.successPageName?.let { successPageName ->
            navIdParamUpdater.setNavId(ReportingValues.NavId.from(successPageName, "OK Button"))
        }
    }

    /**
     * Account-exists and connection errors send both an error page view and an app error. The
     * same-as-current case sends only the app error, and the format and domain cases send only the
     * page view.
     */
    fun onAccountExists() {
        fireErrorPageView("Email Exists")
        reportAppTriggeredError("accountExists")
    }

    fun onNewEmailCantBeCurrentEmail() {
        reportAppTriggeredError("newEmailCantBeCurrent")
    }

    /**
     * Uses the same "Unknown Error" page-view label as onUnknownError, but reports the app error
     * type "noConnection".
     */
    fun onConnectionError() {
        fireErrorPageView("Unknown Error")
        reportAppTriggeredError("noConnection")
    }

    fun onUnknownError() {
        reportAppTriggeredError("internalError")
        // The app error is reported before the page view here, the reverse of the other handlers.
        // The "error" template details match the unknown-error dialog's OK and dismiss reports.
        fireErrorPageView("Unknown Error", edenPageViewReport.copy(templateDetails = "error"))
    }

    fun onInvalidEmailFormat() {
        fireErrorPageView("Invalid Email Format")
    }

    fun onInvalidEmailDomain() {
        fireErrorPageView("Invalid Email Domain")
    }

    /**
     * Both dialog handlers build the error-template copy on each call. copy leaves the shared
     * edenPageViewReport itself unchanged.
     */
    fun onUnknownErrorDialogOkButtonPressed() {
        tracker.report(
            NavigationClickedReport(
                edenPageViewReport.copy(templateDetails = "error"),
                UiElement.NavigationItem(itemClicked = "ok")
            )
        )
    }

    fun onUnknownErrorDialogDismissed() {
        tracker.report(
            NavigationClickedReport(
                edenPageViewReport.copy(templateDetails = "error"),
                UiElement.NavigationItem(itemClicked = "dismiss")
            )
        )
    }

    /**
     * This always uses the plain eden report, never the copy with "error" template details.
     */
    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(AppTriggeredErrorReport(edenPageViewReport, errorType))
    }
}
