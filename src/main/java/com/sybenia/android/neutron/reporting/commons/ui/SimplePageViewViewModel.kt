/*
 * Supplies the page view stream from a provider, for view models whose report is fixed. The report
 * is read once when the view model is built, and each time reporting is triggered the same report
 * is emitted again.
 */
package com.sybenia.android.neutron.reporting.commons.ui

import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import io.reactivex.Observable

abstract class SimplePageViewViewModel(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    pageViewReportsProvider: PageViewReportProvider
) : PageViewViewModel(
    applicationLifecycle,
    pageViewLifecycleDetector,
    pageViewReporter
) {

    override val pageViewReport: Observable<PageViewReport> = Observable.just(pageViewReportsProvider.pageViewReport)
}
