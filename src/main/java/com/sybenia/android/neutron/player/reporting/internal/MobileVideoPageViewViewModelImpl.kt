/*
 * Turns the related-video state stream into page view reports, exposed as pageViewReport. Each
 * selected item is joined with the latest search state. Once a report that carries a search part
 * has been fired, the search state is reset, so the next item isn't credited to the same search.
 * The same report stream also feeds the orientation reporter, whose subscription is held until
 * onCleared.
 */
package com.sybenia.android.neutron.player.reporting.internal

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.android.neutron.reporting.commons.ui.ViewOrientationChangedReporter
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.pageview.VideoPageViewReportProvider
import com.ralleria.android.neutron.modulesapi.player.pageview.mobile.MobileVideoPageViewViewModel
import com.ralleria.android.neutron.modulesapi.related.video.RelatedSharedState
import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The player screen's page view: one for each item selected to play, carrying the search that led
 * to the player, whose state is reset once reported; orientation changes are reported per page.
 */
@HiltViewModel
class MobileVideoPageViewViewModelImpl @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    videoObservable: Observable<RelatedSharedState>,
    private val searchSharedStatePublisher: SearchSharedState.Publisher,
    viewOrientationChangedReporter: ViewOrientationChangedReporter,
    videoPageViewReportProvider: VideoPageViewReportProvider,
    searchReportMapper: ConvertedSearchReportMapper
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter), MobileVideoPageViewViewModel {

    /**
     * VideoItem.NONE marks no selection and is dropped. withLatestFrom emits only after the search
     * observable has emitted at least once, so items selected before that produce no report. A
     * change to the search state alone emits nothing.
     */
    override val pageViewReport: Observable<PageViewReport> = videoObservable
        .map { it.selectedItem }
        .filter { it != VideoItem.NONE }
        .withLatestFrom(searchSharedStatePublisher.observable) { videoItem, searchState ->
            videoPageViewReportProvider.create(videoItem, searchReportMapper.mapToReport(searchState))
        }

    /**
     * The returned Disposable is kept so that onCleared can end the orientation tracking.
     */
    private val orientationDisposable: Disposable = viewOrientationChangedReporter.observeOrientationChanges(pageViewReport)

    /**
     * The cast requires the owner to be an Activity; any other LifecycleOwner throws
     * ClassCastException.
     */
    override fun listenForPageView(lifecycleOwner: LifecycleOwner) = listenForPageView(lifecycleOwner as Activity, false)

    override fun firePageView(pageViewReport: PageViewReport) {
        super.firePageView(pageViewReport)
        // A null report means no search led here, so the shared state is left alone. Otherwise it
        // is reset only after the base has fired, so the search is reported once.
        if (pageViewReport.report != null) searchSharedStatePublisher.reset()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposed after the base cleanup so that the orientation subscription doesn't outlive
        // this view model.
        orientationDisposable.dispose()
    }
}
