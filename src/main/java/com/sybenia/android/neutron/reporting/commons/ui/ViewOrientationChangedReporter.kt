/*
 * Sends orientation and full screen reports tied to the current page's eden report.
 * observeOrientationChanges keeps only page view reports that carry an eden report. For the newest
 * of these it follows the orientation stream, maps the portrait and landscape codes, and reports
 * each change to the tracker. As a singleton it keeps one last sent orientation for all its
 * callers, so a new page opened in an unchanged orientation sends nothing.
 */
package com.sybenia.android.neutron.reporting.commons.ui

import android.content.res.Configuration
import com.ralleria.android.neutron.commons.OrientationChangedDetector
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PageViewReport as EdenPageViewReport
import com.quadafen.playplex.reporting.reports.ToggleFullScreenReport
import com.quadafen.playplex.reporting.reports.ViewOrientationChangedReport
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ViewOrientationChangedReporter @Inject constructor(
    internal val tracker: Tracker,
    private val orientationChangedDetector: OrientationChangedDetector
) {

    private var lastSentOrientation: ViewOrientationChangedReport.Orientation? = null

    /**
     * Each eden report starts its own orientation subscription, and the earlier one is disposed.
     */
    fun observeOrientationChanges(pageViewReport: Observable<PageViewReport>): Disposable =
        getEdenReportsObservable(pageViewReport)
            .switchMap { report ->
                orientationChangedDetector.orientation
                    .doOnNext {
                        // Codes other than portrait and landscape map to null and are never
                        // reported.
                        val orientation: ViewOrientationChangedReport.Orientation? = when (it) {
                            Configuration.ORIENTATION_PORTRAIT -> ViewOrientationChangedReport.Orientation.PORTRAIT
                            Configuration.ORIENTATION_LANDSCAPE -> ViewOrientationChangedReport.Orientation.LANDSCAPE
                            else -> null
                        }

                        orientation?.distinctUntilChanged {
                            tracker.report(ViewOrientationChangedReport(report, orientation))
                        }
                    }
            }
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { }
            )

    fun reportFullScreen(report: EdenPageViewReport, isFullScreen: Boolean) {
        tracker.report(ToggleFullScreenReport(report, isFullScreen))
    }

    // Runs the action only when the orientation differs from the last one sent
    private fun ViewOrientationChangedReport.Orientation.distinctUntilChanged(
        action: () -> Unit
    ) {
        // Example: a stream of portrait, portrait, landscape reports portrait and then landscape,
        // and the second portrait is dropped.
        if (lastSentOrientation != this) {
            lastSentOrientation = this
            action()
        }
    }

    private fun getEdenReportsObservable(pageViewReport: Observable<PageViewReport>) =
        pageViewReport.flatMap {
            // Reports without an eden report become an empty stream, so they neither start nor
            // replace an orientation subscription.
            it.edenReport?.run { Observable.just(this) } ?: Observable.empty()
        }
}
