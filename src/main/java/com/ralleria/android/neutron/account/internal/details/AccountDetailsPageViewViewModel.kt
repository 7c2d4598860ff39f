/*
 * Passes the app lifecycle, page-view detector and reporter through to the base page-view view
 * model and gives it one fixed report for the account details screen.
 */
package com.ralleria.android.neutron.account.internal.details

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

/** Reports the account details page view, under the page its action reports name. */
@HiltViewModel
class AccountDetailsPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just emits this single report and completes; section "settings" plus page
     * "subscription-account-details" matches the PAGE path that AccountDetailsViewModel uses for
     * its action reports.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            edenPageViewReport = com.quadafen.playplex.reporting.reports.PageViewReport("settings", "subscription-account-details")
        )
    )
}
