/*
 * Supplies the page-view report for the premium settings entry screen to the shared
 * PageViewViewModel base. Hilt provides the application lifecycle, page-view lifecycle detector
 * and reporter, which are passed straight to that base.
 */
package com.ralleria.android.neutron.settings.premium.internal.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.pageinfo.SettingsPageInfo
import com.quadafen.playplex.reporting.reports.page.SettingsPageEntryReport
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport

@HiltViewModel
internal class PremiumSettingsPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Observable.just emits this one report, built once with the view model, and then completes.
     * It has three parts: the settings entry report, the settings page info, and a page view with
     * funnel "settings" and target "menu".
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            report = SettingsPageEntryReport(),
            pageInfo = SettingsPageInfo(),
            edenPageViewReport = EdenPageViewReport(
                funnel = "settings",
                targetEntity = "menu"
            )
        )
    )
}
