/*
 * Holds the shared reporting for profile screens. It sends error and navigation-click reports to
 * the tracker and sets the nav id through the updater. Page name and Eden page data default to the
 * constructor values whenever a caller passes null. onBackPressed combines both steps: it sets the
 * nav id first, then reports the click.
 */
package com.sybenia.android.neutron.account.profiles.common.reporting

import com.ralleria.android.neutron.modulesapi.bento.NavIdParamUpdater
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.eden.EdenPageData
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport

abstract class BaseProfileReporter(
    private val tracker: Tracker,
    private val navIdParamUpdater: NavIdParamUpdater,
    protected val bentoPageName: String,
    val edenPageData: EdenPageData
) {
    companion object {
        private const val ELEMENT_ID_BACK_BUTTON = "back-native"
    }

    fun onUnknownError() {
        tracker.report(
            AppTriggeredErrorReport(
                pageView = edenPageData,
                errorType = "internalError"
            )
        )
    }

    /**
     * Both arguments are optional. Null falls back to the constructor's page name and data, so the
     * back press can be attributed to another page. The parameter shadows the edenPageData
     * property inside this method.
     */
    fun onBackPressed(
        edenPageData: EdenPageData? = null,
        pageName: String? = null
    ) {
        // The nav id target is the label "Back Button", while the click report uses the element id
        // ELEMENT_ID_BACK_BUTTON.
        updateNavId("Back Button", pageName)
        reportItemClicked(ELEMENT_ID_BACK_BUTTON, edenPageData)
    }

    /**
     * A null pageData reports against the constructor's edenPageData.
     */
    protected fun reportItemClicked(item: String, pageData: EdenPageData? = null) {
        tracker.report(
            NavigationClickedReport(
                pageView = pageData ?: edenPageData,
                elementRef = UiElement.NavigationItem(
                    itemClicked = item
                )
            )
        )
    }

    /**
     * For example, updateNavId("Back Button") on a page named "edit" builds NavId.from(current =
     * "edit", target = "Back Button").
     */
    protected fun updateNavId(item: String, pageName: String? = null) {
        navIdParamUpdater.setNavId(
            ReportingValues.NavId.from(
                current = pageName ?: bentoPageName,
                target = item
            )
        )
    }
}
