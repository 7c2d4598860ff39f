/*
 * Supplies the change-email screen's page-view report to the shared PageViewViewModel base, which
 * also receives the application lifecycle, the page-view lifecycle detector and the reporter. The
 * report is built once at construction from the injected page config. It pairs the config's page
 * name and type with a fixed settings/email/update eden report.
 */
package com.sybenia.android.neutron.account.changeemail.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.pageinfo.AccountChangeUserDetailsPageInfo
import com.quadafen.playplex.reporting.reports.page.AccountChangeUserDetailsReport
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

@HiltViewModel
class ChangeEmailPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageConfig: ReportingPageConfig
) : PageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter
) {

    /**
     * Observable.just emits this one prebuilt report and completes, so every subscriber gets the
     * same instance. Its eden report repeats the settings/email/update values that
     * ChangeEmailReporter builds for itself.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            AccountChangeUserDetailsReport(pageConfig.pageName, pageConfig.pageType),
            AccountChangeUserDetailsPageInfo(pageConfig.pageName),
            pageConfig.pageName,
            edenPageViewReport = com.quadafen.playplex.reporting.reports.PageViewReport("settings", "email", "update")
        )
    )
}
