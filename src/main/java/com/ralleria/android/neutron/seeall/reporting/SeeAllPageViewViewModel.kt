/*
 * Supplies the see-all page view to the shared PageViewViewModel, which receives the lifecycle,
 * detection and reporting dependencies. The report is one fixed value built at construction from
 * the injected module and emitted once through Observable.just. Its eden part repeats
 * SeeAllItemReporter's funnel, template and whitespace-stripped title details, plus the module
 * mgid as content reference.
 */
package com.ralleria.android.neutron.seeall.reporting

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.domain.model.Module as PlayplexModule
import com.quadafen.playplex.reporting.pageinfo.SeeAllPageInfo
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import com.quadafen.playplex.reporting.reports.page.SeeAllEnteredReport
import io.reactivex.Observable
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SeeAllPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    module: PlayplexModule
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * The module title is read only once here, so later changes to the module do not alter the
     * emitted report.
     */
    override val pageViewReport: Observable<PageViewReport> = PageViewReport(
        report = SeeAllEnteredReport(module.title),
        pageInfo = SeeAllPageInfo(),
        label = "see-all",
        edenPageViewReport = EdenPageViewReport(
            funnel = "content",
            template = "see-all",
            templateDetails = "title=${module.title}".filterNot { it.isWhitespace() },
            contentRef = module.mgid
        )
    ).let { Observable.just(it) }
}
