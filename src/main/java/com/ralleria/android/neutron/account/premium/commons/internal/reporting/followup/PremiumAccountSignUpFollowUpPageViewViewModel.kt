/*
 * Hilt view model that supplies the page-view report for the second sign-up step to the shared
 * PageViewViewModel base, which gets the lifecycle, detector and reporter passed up from this
 * constructor. The report is built once from the injected page config, so its name, type and label
 * all follow that config.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.followup

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.reporting.ReportingPageConfig
import com.quadafen.playplex.reporting.pageinfo.AccountCreationPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import com.quadafen.playplex.reporting.reports.page.AccountCreationEnteredReport
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PremiumAccountSignUpFollowUpPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageConfig: ReportingPageConfig,
) : PageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter
) {
    /**
     * Observable.just emits this one prebuilt report. Its Eden report carries a fourth value,
     * "step-2", which the first step's report lacks. PremiumAccountSignUpFollowUpReporter builds
     * the same four values for its own events, so both should be changed together.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            report = AccountCreationEnteredReport(pageConfig.pageName, pageConfig.pageType),
            pageInfo = AccountCreationPageInfo(pageConfig.pageName),
            label = pageConfig.pageName,
            edenPageViewReport = EdenPageViewReport(
                "registration",
                "account",
                "create",
                "step-2"
            )
        )
    )
}
