/*
 * Turns dialog events into analytics. Button clicks become navigation-click reports sent through
 * the tracker, and showing the dialog becomes a page view sent through the page view reporter.
 * Which reports go out depends on which optional names and reports are set in the
 * SimpleDialogReportingConfig, so one class serves dialogs with partial reporting setups.
 */
package com.ralleria.android.neutron.commons.dialog

import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.pageinfo.AlertPageInfo
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport as BentoPageViewReport

class SimpleDialogReporter(private val tracker: Tracker, private val pageViewReporter: PageViewReporter,
    private val dialogReportingConfig: SimpleDialogReportingConfig) {

    fun onPositiveButtonClicked() {
        dialogReportingConfig.edenPositiveButtonName?.let {
            reportItemClicked(it)
        }
    }

    fun onNegativeButtonClicked() {
        dialogReportingConfig.edenNegativeButtonName?.let {
            reportItemClicked(it)
        }
    }

    fun onDismissButtonClicked(fromTouchOutside: Boolean) {
        // A touch outside the dialog is reported as "dismiss" even when no dismiss button name is
        // configured.
        if(fromTouchOutside) {
            reportItemClicked("dismiss")
        } else {
            dialogReportingConfig.edenDismissButtonName?.let {
                reportItemClicked(it)
            }
        }

    }

    fun onDialogShown() {
        // A page view fires if either the view path or the alert report is set. The alert page
        // info is attached only when the alert report is present.
        if (dialogReportingConfig.edenDialogViewPath != null
            || dialogReportingConfig.bentoDialogPageViewReport != null
        ) {
            pageViewReporter.firePageView(
                BentoPageViewReport(
                    report = dialogReportingConfig.bentoDialogPageViewReport,
                    pageInfo = if (dialogReportingConfig.bentoDialogPageViewReport != null) AlertPageInfo() else null,
                    edenPageViewReport = dialogReportingConfig.edenDialogViewPath?.let { PageViewReport(it) }
                )
            )
        }
    }

    private fun reportItemClicked(item: String) {
        // Without a view path no click is reported, even when a button name is configured.
        dialogReportingConfig.edenDialogViewPath?.let {
            tracker.report(
                NavigationClickedReport(
                    PageViewReport(it),
                    elementRef = UiElement.NavigationItem(itemClicked = item)
                )
            )
        }
    }
}
