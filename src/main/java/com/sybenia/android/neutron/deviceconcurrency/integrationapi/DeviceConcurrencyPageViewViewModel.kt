/*
 * Hands the device management page's view report to PageViewViewModel, which receives the
 * lifecycle, detector and reporter unchanged.
 */
package com.sybenia.android.neutron.deviceconcurrency.integrationapi

import com.quadafen.playplex.reporting.reports.page.DeviceConcurrencyEnteredReport
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import javax.inject.Inject

/** Reports that the device list was entered. */
@HiltViewModel
class DeviceConcurrencyPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Built once at construction; Observable.just emits this single report and then completes. It
     * carries two reports: the entered report with the page name and no nav id, and a second page
     * view report built from the account and device-management names.
     */
    override val pageViewReport: Observable<PageViewReport> = Observable.just(
        PageViewReport(
            report = DeviceConcurrencyEnteredReport(PAGE_NAME, navId = null),
            edenPageViewReport = com.quadafen.playplex.reporting.reports.PageViewReport("account", "device-management")
        )
    )

    private companion object {
        // The page name sent in the entered report.
        const val PAGE_NAME = "device management"
    }
}
