/*
 * Reports for the up-next overlay. Most events are passed straight to VideoEdenRelatedReporter
 * with the same item. onGoToUpNextItem builds its own NavigationClickedReport instead. Its page
 * data is made with the WatchNext overlay type, so the click counts against the overlay's page
 * rather than the item's plain page.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.upnext

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.resumewatching.PlayheadPositionProvider
import com.ralleria.android.neutron.modulesapi.upnext.UpNextReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import javax.inject.Inject

/**
 * Reports the up-next overlay: shown over the finishing item, its buttons, and the move to the next
 * item, which is a navigation click from the overlay's page.
 */
class UpNextReporterImpl @Inject constructor(
    private val tracker: Tracker,
    @Suppress("unused") private val playheadPositionProvider: PlayheadPositionProvider,
    private val edenRelatedReporter: VideoEdenRelatedReporter,
    private val pageDataFactory: PlayerEdenPageDataFactory
) : UpNextReporter {

    /**
     * Reported on the current item with OverlayType.WatchNext, the same type that onGoToUpNextItem
     * uses for its page data.
     */
    override fun onUpNextOverlayDisplayed(currentVideoItem: VideoItem, nextVideoItem: VideoItem?) =
        edenRelatedReporter.reportOverlayDisplayed(currentVideoItem, OverlayType.WatchNext)

    override fun onShowNextVideoClicked(videoItem: VideoItem) = edenRelatedReporter.onShowNextVideoClicked(videoItem)

    /**
     * The given item serves both as the source of the page data and as the target: its mgid
     * becomes targetEntity, and itemClicked is "up-next".
     */
    override fun onGoToUpNextItem(videoItem: VideoItem) {
        tracker.report(
            NavigationClickedReport(
                pageView = PageViewReport(pageDataFactory.create(videoItem, OverlayType.WatchNext)),
                elementRef = UiElement.NavigationItem(targetEntity = videoItem.mgid, itemClicked = "up-next")
            )
        )
    }

    override fun onViewCreditsClicked(videoItem: VideoItem) = edenRelatedReporter.onViewCreditsClicked(videoItem)

    override fun onOutsideOverlayClicked(videoItem: VideoItem) = edenRelatedReporter.onOutsideOverlayClicked(videoItem)
}
