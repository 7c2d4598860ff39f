/*
 * Hilt view model that hands the first sign-up step's page-view report to the shared
 * PageViewViewModel base, passing up the lifecycle, detector and reporter it receives. The page
 * name, type and label come from the injected page config.
 */
package com.ralleria.android.neutron.account.premium.commons.internal.reporting.signup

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
class PremiumAccountSignUpPageViewViewModel @Inject constructor(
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
     * Observable.just emits this single prebuilt report. Its Eden report has three values, the
     * same ones PremiumAccountSignUpReporter uses, while the follow-up step adds "step-2" as a
     * fourth.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            report = AccountCreationEnteredReport(pageConfig.pageName, pageConfig.pageType),
            pageInfo = AccountCreationPageInfo(pageConfig.pageName),
            label = pageConfig.pageName,
            edenPageViewReport = EdenPageViewReport(
                "registration",
                "account",
                "create"
            )
        )
    )

}
