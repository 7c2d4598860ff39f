/*
 * Turns user actions on the premium settings screens into tracking events sent through the
 * injected Tracker. Click handlers all go through one private helper, which wraps a
 * NavigationClickedReport around a copy of the settings/menu page view tagged with an optional
 * template. Visibility handlers send page-view copies directly. The two base page views are
 * immutable fields that are only copied, so no call changes what a later call sends.
 */
package com.ralleria.android.neutron.settings.premium.internal.reporting

import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

class PremiumSettingsReporter @Inject constructor(private val tracker: Tracker) {

    /**
     * Base for every navigation click and for errorVisible.
     */
    private val edenPageViewReport = PageViewReport(
        funnel = "settings",
        targetEntity = "menu"
    )

    /**
     * Used only by the two clear-watch-history visibility reports, so those page views carry
     * funnel "premium-settings" and target "account".
     */
    private val edenPremiumSettingsPageViewReport = PageViewReport(
        funnel = "premium-settings",
        targetEntity = "account"
    )

    /**
     * If templateAdditional stays null, the copy's template is null, so top-level menu clicks
     * carry no template. For example, signOutConfirmedClicked sends funnel "settings", target
     * "menu" and template "sign-out", with the clicked item "sign-out".
     */
    private fun reportNavigationClicked(
        itemClicked: String,
        templateAdditional: String? = null
    ) {
        tracker.report(
            NavigationClickedReport(
                pageView = edenPageViewReport.copy(
                    template = templateAdditional
                ),
                elementRef = UiElement.NavigationItem(
                    itemClicked = itemClicked
                )
            )
        )
    }

    fun accountClicked() {
        reportNavigationClicked(
            itemClicked = "account"
        )
    }

    fun signInClicked() {
        reportNavigationClicked(
            itemClicked = "sign-in"
        )
    }

    fun appSettingsClicked() {
        reportNavigationClicked(
            itemClicked = "app-settings"
        )
    }

    fun legalClicked() {
        reportNavigationClicked(
            itemClicked = "legal"
        )
    }

    fun helpClicked() {
        reportNavigationClicked(
            itemClicked = "help"
        )
    }

    fun signOutClicked() {
        reportNavigationClicked(
            itemClicked = "sign-out"
        )
    }

    fun clearWatchHistoryDialogVisible() {
        tracker.report(
            edenPremiumSettingsPageViewReport.copy(
                template = "clear-watch-history"
            )
        )
    }

    /**
     * Same page view as the visible case plus templateDetails "error", so the dialog's failure
     * state is reported separately.
     */
    fun clearWatchHistoryDialogTryAgainVisible() {
        tracker.report(
            edenPremiumSettingsPageViewReport.copy(
                template = "clear-watch-history",
                templateDetails = "error"
            )
        )
    }

    fun clearWatchHistoryDialogNoClicked() {
        reportNavigationClicked(
            itemClicked = "no",
            templateAdditional = "clear-watch-history"
        )
    }

    fun clearWatchHistoryDialogYesClicked() {
        reportNavigationClicked(
            itemClicked = "yes",
            templateAdditional = "clear-watch-history"
        )
    }

    fun clearWatchHistoryDialogCancelClicked() {
        reportNavigationClicked(
            itemClicked = "cancel",
            templateAdditional = "clear-watch-history"
        )
    }

    fun clearWatchHistoryDialogTryAgainClicked() {
        reportNavigationClicked(
            itemClicked = "try-again",
            templateAdditional = "clear-watch-history"
        )
    }

    fun signOutDialogCancelClicked() {
        reportNavigationClicked(
            itemClicked = "cancel",
            templateAdditional = "sign-out"
        )
    }

    fun signOutConfirmedClicked() {
        reportNavigationClicked(
            itemClicked = "sign-out",
            templateAdditional = "sign-out"
        )
    }

    /**
     * Sent as a page view, not a click; errorDialogClosed reports the matching "back" click under
     * the same "error" template.
     */
    fun errorVisible() {
        tracker.report(
            edenPageViewReport.copy(
                template = "error"
            )
        )
    }

    fun errorDialogClosed() {
        reportNavigationClicked(
            itemClicked = "back",
            templateAdditional = "error"
        )
    }
}
