/*
 * Supplies the details screen's page-view report to PageViewViewModel, which handles
 * lifecycle-driven reporting through the injected detector and reporter. The report is built once,
 * from the DetailsArguments model held in the saved state.
 */
package com.ralleria.android.neutron.details

import androidx.lifecycle.SavedStateHandle
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.commons.dagger.savedstate.get
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.navigation.arguments.details.DetailsArguments
import com.quadafen.playplex.main.model.title
import com.quadafen.playplex.main.model.entityType
import com.quadafen.playplex.reporting.pageinfo.NoPageInfo
import com.quadafen.playplex.reporting.reports.page.ContainerEnteredReport
import io.reactivex.Observable
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DetailsPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    savedStateHandle: SavedStateHandle
) :
    PageViewViewModel(
        applicationLifecycle,
        pageViewLifecycleDetector,
        pageViewReporter
    ) {

    /**
     * Read at construction, so the details arguments must already be in the saved state handle.
     */
    private val model = savedStateHandle.get<DetailsArguments>().model

    /**
     * A single-item stream: it emits one ContainerEnteredReport built from the model's title and
     * entity type, with no page info, then completes.
     */
    override val pageViewReport: Observable<PageViewReport> =
        PageViewReport(
            report = ContainerEnteredReport(model.title, model.entityType.toString()),
            pageInfo = NoPageInfo,
            ""
        ).let {
            Observable.just(it)
        }
}
