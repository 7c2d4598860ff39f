/*
 * Builds the single page-view report for the game screen from the configured game item. It passes
 * the lifecycle, detector and reporter to the PageViewViewModel base, and supplies the report
 * through the overridden pageViewReport stream.
 */
package com.ralleria.android.neutron.game.internal.domain

import com.sybenia.android.neutron.reporting.commons.ui.PageViewLifecycleDetector
import com.sybenia.android.neutron.reporting.commons.ui.PageViewViewModel
import com.sybenia.android.neutron.reporting.commons.ui.extractTitle
import com.sybenia.shared.core.arch.ApplicationLifecycle
import com.ralleria.android.neutron.game.internal.model.GameScreenConfig
import com.ralleria.android.neutron.modulesapi.bento.PageViewReport
import com.ralleria.android.neutron.modulesapi.bento.reporter.PageViewReporter
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.pageinfo.GamePageInfo
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.page.GamePageEntryReport
import io.reactivex.Observable
import javax.inject.Inject

class GamePageViewViewModel @Inject constructor(
    applicationLifecycle: ApplicationLifecycle,
    pageViewLifecycleDetector: PageViewLifecycleDetector,
    pageViewReporter: PageViewReporter,
    gameScreenConfig: GameScreenConfig,
    reportValueTrackingManager: ReportValueTrackingManager<PageInfo>
) : PageViewViewModel(applicationLifecycle, pageViewLifecycleDetector, pageViewReporter) {

    /**
     * Read once at construction, so this holds whatever value the tracking manager had when this
     * view model was created, not when the report is emitted.
     */
    private val previousContainer = reportValueTrackingManager.lastReportValue
    private val gameItem = gameScreenConfig.gameItem
    /**
     * Observable.just takes an already-built value, so the report and page info are constructed
     * once here and the same PageViewReport is emitted to each subscriber.
     */
    override val pageViewReport: Observable<PageViewReport> =
        Observable.just(PageViewReport(
            report = with(gameItem) {
                // The game's parent fills the collection fields, and previousContainer is reduced
                // to a title through extractTitle before it goes into the report.
                GamePageEntryReport(gameId = id,
                    gameTitle = title,
                    gameLayout = shortTitle,
                    collection = parentTitle,
                    collectionId = parentId,
                    previousContainer = previousContainer.extractTitle()
                )
            },
            pageInfo = with(gameItem) { GamePageInfo(collectionId = parentId, gameId = id)},
            label = "Game"
        ))
}
