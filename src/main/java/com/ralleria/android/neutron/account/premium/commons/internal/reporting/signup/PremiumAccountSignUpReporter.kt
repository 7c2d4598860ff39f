/*
 * Sends tracking events for the first sign-up step, mostly as Eden reports through the Tracker, on
 * top of AccountFieldsErrorReporter, which reads the page name, type, Eden report and Bento flag
 * through the overridden getters. Navigation clicks copy the fixed three-value Eden report with an
 * optional templateDetails, so clicks inside the error dialog carry "error" and other clicks carry
 * none. onSignUpSuccess is the only method here that calls the PageViewReporter directly, and it
 * does so only when the config has a success page name.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup

import com.ralleria.android.neutron.account.commons.reporting.AccountFieldsErrorReporter
import com.ralleria.android.neutron.auth.usecase.commons.FieldType
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.commons.signup.SignUpReportingValuesConfig
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.ralleria.android.neutron.modulesapi.eden.AppTrackingReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AccountCreationSuccessPageInfo
import com.quadafen.playplex.reporting.reports.AccountCreationSuccessReport
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.BeganAccountCreationReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import com.quadafen.playplex.reporting.reports.UserInputTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.action.AccountSignInButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.AccountSignUpButtonClickedReport
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport
import javax.inject.Inject

class PremiumAccountSignUpReporter @Inject constructor(
    private val pageViewReporter: PageViewReporter,
    private val tracker: Tracker,
    private val pageConfig: ReportingPageConfig,
    private val signUpReportingValuesConfig: SignUpReportingValuesConfig,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val appTrackingReporter: AppTrackingReporter,
) :
    AccountFieldsErrorReporter(pageViewReporter, tracker) {

    private val pageName = pageConfig.pageName
    private val pageType = pageConfig.pageType
    private val edenPageViewReport = EdenPageViewReport(
        "registration",
        "account",
        "create"
    )

    private val shouldSendToBento = false

    override fun getPageName() = pageName

    override fun getPageType() = pageType

    override fun getEdenPageViewReport(): EdenPageViewReport {
        return edenPageViewReport
    }

    override fun getShouldSendToBento(): Boolean {
        return shouldSendToBento
    }

    /**
     * Uses the fixed label "Account Create Screen" rather than the configured pageName that
     * onSignInPressed uses.
     */
    fun onSignUpValidationSuccess() {
        tracker.report(
            AccountSignUpButtonClickedReport(
                "Account Create Screen"
            )
        )
    }

    fun onSignUpBegan() {
        tracker.report(BeganAccountCreationReport())
    }

    /**
     * Sends two events: the sign-in button report under the configured page name, then a
     * navigation click with item sign-in and no template.
     */
    fun onSignInPressed() {
        tracker.report(
            AccountSignInButtonClickedReport(
                pageName
            )
        )
        reportNavigationClicked("sign-in")
    }

    /**
     * Runs three steps in order. First comes the profile report, sent only if the
     * multiple-profiles flag is on. Then comes the success page view. Last, it replays the app
     * tracking reporter's last report, if there is one.
     */
    fun onSignUpSuccess(profileId: String?) {
        if (featureFlagValueProvider.isEnabled(FeatureFlag.MULTIPLE_USER_PROFILES)) {
            onProfileSuccessfullyCreated(profileId)
        }
        // successPageName is nullable. When the config has none, no success page view fires, but
        // the profile report and the replay still run.
        val successPageName = pageConfig.successPageName
        if (successPageName != null) {
            pageViewReporter.firePageView(
                PageViewReport(
                    report = AccountCreationSuccessReport(successPageName, pageConfig.pageType),
                    pageInfo = AccountCreationSuccessPageInfo(successPageName),
                    label = successPageName
                )
            )
        }
        // Forwards the last known report to the Tracker only when one exists; a null result sends
        // nothing.
        appTrackingReporter.getLastKnownReport()?.let { tracker.report(it) }
    }

    fun onBackPressed() {
        reportNavigationClicked("back")
    }

    fun onRegisterPressed() {
        reportNavigationClicked("register")
    }

    /**
     * Two events: an internalError app-triggered error on the plain report, then an error page
     * view with the error template.
     */
    fun onUnknownError() {
        reportAppTriggeredError("internalError")
        fireErrorPageView("Unknown Error", edenPageViewReport.copy(templateDetails = "error"))
    }

    fun onConnectionError() {
        reportAppTriggeredError("noConnection")
        fireErrorPageView("No connection", edenPageViewReport.copy(templateDetails = "error"))
    }

    fun onTermsOfUsePressed() {
        reportNavigationClicked("terms-of-use")
    }

    /**
     * A null profileId is sent as an empty string. navId is built from pageName and the configured
     * submit button id, and profileLimit is always the string "1".
     */
    private fun onProfileSuccessfullyCreated(profileId: String?) {
        tracker.report(OnProfileSuccessfullySavedReport(
            description = "Profile successfully Created",
            navId = ReportingValues.NavId.from(
                pageName,
                signUpReportingValuesConfig.submitButtonId
            ),
            profileLimit = "1",
            profileId = profileId ?: "",
        ))
    }

    private fun reportAppTriggeredError(errorType: String) {
        tracker.report(AppTriggeredErrorReport(edenPageViewReport, errorType))
    }

    /**
     * copy overwrites templateDetails, so the default null sends the report with none.
     */
    private fun reportNavigationClicked(itemClicked: String, templateDetails: String? = null) {
        tracker.report(
            NavigationClickedReport(
                edenPageViewReport.copy(templateDetails = templateDetails),
                UiElement.NavigationItem(itemClicked = itemClicked)
            )
        )
    }

    /**
     * Each of these three toggles maps a boolean to one of two item names. For example, checked =
     * true in onTermsCheckChanged sends terms-of-use-checkbox-checked, and hidden = true here
     * sends hide.
     */
    fun onPasswordToggled(hidden: Boolean) {
        reportNavigationClicked(if (hidden) "hide" else "show")
    }

    fun onEmailMarketingCheckChanged(checked: Boolean) {
        reportNavigationClicked(if (checked) "marketing-consent-checkbox-checked" else "marketing-consent-checkbox-unchecked")
    }

    fun onTermsCheckChanged(checked: Boolean) {
        reportNavigationClicked(if (checked) "terms-of-use-checkbox-checked" else "terms-of-use-checkbox-unchecked")
    }

    /**
     * Name errors are the only input error here reported as IllegalCharacter; email and password
     * errors use InvalidFormat.
     */
    fun onInvalidName() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        getEdenReportingValue(FieldType.NAME)
                    ) to UserInputTriggeredErrorReport.ErrorReason.IllegalCharacter
                )
            )
        )
    }

    /**
     * Sends only the app-triggered error, with no error page view, unlike onUnknownError and
     * onConnectionError.
     */
    fun onAccountAlreadyExists() {
        reportAppTriggeredError("accountExists")
    }

    /**
     * Delegates to the base class instead of sending a UserInputTriggeredErrorReport from here.
     */
    fun onEmailDomainError() {
        fireServerSideInvalidEmailError()
    }

    fun onInvalidEmail() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        getEdenReportingValue(FieldType.EMAIL)
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    fun onInvalidPassword() {
        tracker.report(
            UserInputTriggeredErrorReport(
                edenPageViewReport,
                mapOf(
                    UiElement.UserInput(
                        "input/text",
                        getEdenReportingValue(FieldType.PASSWORD)
                    ) to UserInputTriggeredErrorReport.ErrorReason.InvalidFormat
                )
            )
        )
    }

    /**
     * The "error" template ties this back click to the error dialog; onBackPressed sends the same
     * item with no template.
     */
    fun onErrorDialogDismissed() {
        reportNavigationClicked("back", "error")
    }
}
