/*
 * Gives the shared page-view view model the report to send for the reset-password screen. The base
 * class gets the application lifecycle, the page-view lifecycle detector and the reporter, and
 * this class adds only what the report contains.
 */
package com.ralleria.android.neutron.account.resetpassword.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

/** Page views of the reset-password screen, under the names of its [ReportingPageConfig]. */
@HiltViewModel
class ResetPasswordPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageConfig: ReportingPageConfig
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Built once, when the view model is constructed. Observable.just emits this one report and
     * completes. Its label comes from the injected page config, while the nested report is fixed
     * to the section "account" and the page "reset-password".
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            label = pageConfig.pageName,
            edenPageViewReport = com.quadafen.playplex.reporting.reports.PageViewReport("account", "reset-password")
        )
    )
}
