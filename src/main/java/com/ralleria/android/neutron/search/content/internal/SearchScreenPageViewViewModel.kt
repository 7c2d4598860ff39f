/*
 * Supplies the search screen's page-view report to PageViewViewModel and, for as long as this view
 * model lives, turns each search state change into a search report. The init block reads the
 * search screen entry from app configuration once and builds a fixed report that carries its id.
 * It then subscribes to the shared search state publisher, and onCleared disposes that
 * subscription.
 */
package com.ralleria.android.neutron.search.content.internal

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.search.SearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.reporting.SearchReporter
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenPreamble
import com.quadafen.playplex.domain.model.getScreen
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.reporting.pageinfo.SearchPageInfo
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport
import com.quadafen.playplex.reporting.reports.PageViewReport as LegacyPageViewReport

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class SearchScreenPageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    searchSharedStatePublisher: SearchSharedState.Publisher,
    searchReportMapper: SearchReportMapper,
    searchReporter: SearchReporter
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Holds the subscription made in init so that onCleared can dispose it.
     */
    private val disposables = CompositeDisposable()
    override val pageViewReport: Observable<PageViewReport>

    private val searchScreen: ScreenPreamble?

    init {
        // Read once at construction, so later configuration changes do not reach the report; if no
        // search screen is found, screenId below is null.
        searchScreen = appConfigurationHolder.get().screensConfiguration.screens.getScreen(ScreenType.SEARCH)
        val pageViewReport =
            PageViewReport(
                SearchScreenEnteredReport(),
                SearchPageInfo(),
                "Search",
                null,
                LegacyPageViewReport("content", "search", "query", screenId = searchScreen?.id)
            )
        // A single-item Observable, so each subscriber in the base class receives the same report
        // instance.
        this.pageViewReport = Observable.just(pageViewReport)

        // States the mapper maps to null become Maybe.empty and are dropped, so
        // onReportSearchState is called only with non-null reports.
        val disposable = searchSharedStatePublisher.observable
            .flatMapMaybe { searchSharedState ->
                searchReportMapper.mapToReport(searchSharedState)
                    ?.let { Maybe.just(it) } ?: Maybe.empty()
            }
            .subscribe(searchReporter::onReportSearchState)

        disposables += disposable
    }

    override fun onCleared() {
        super.onCleared()

        // Disposing here stops reports to SearchReporter once the view model is cleared.
        disposables.clear()
    }
}
