/*
 * Implements RecommendationsReporter by turning recommendation overlay interactions into reports
 * on three channels: direct Tracker reports, PlayerControlsReporter up-next callbacks and
 * VideoEdenRelatedReporter overlay-displayed events. Click handlers go through
 * sendNavigationClickedEvent, which gets its page data from PlayerEdenPageDataFactory for the
 * given video. Display and dismiss handlers start from the same parameter map built from the video
 * item, then add the page name and a fixed item position. The class holds no state between calls,
 * so its methods can be called in any order.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal.recommendations

import com.sybenia.android.neutron.player.reporting.commons.internal.getActPageName
import com.sybenia.android.neutron.player.reporting.commons.internal.paramsForRecommendationsFromVideoItem
import com.sybenia.shared.android.device.DeviceInfo
import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.getEdenTargetEntity
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.ralleria.android.neutron.modulesapi.reporting.PlayerControlsReporter
import com.ralleria.android.neutron.modulesapi.reporting.RecommendationsReporter
import com.ralleria.android.neutron.modulesapi.reporting.UpNextDisplayTrigger
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.playplex.reporting.reports.RecommendationItemClickedReport
import javax.inject.Inject

class RecommendationsReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val playerControlsReporter: PlayerControlsReporter,
    private val edenRelatedReporter: VideoEdenRelatedReporter,
    private val deviceInfo: DeviceInfo,
    private val pageDataFactory: PlayerEdenPageDataFactory
) : RecommendationsReporter {

    /**
     * Sends two reports per click, item click first: one with the current item's page name and the
     * recommended item's page name as target, then a navigation click whose target is the
     * recommended item's mgid.
     */
    override fun onRecommendationItemClick(current: VideoItem, recommended: VideoItem, itemPosition: Int?) {
        val report = RecommendationItemClickedReport(
            videoId = current.videoOverlayRecUrl,
            contentTeam = recommended.type.toString(),
            pageName = current.getActPageName(),
            itemPosition = itemPosition,
            targetPageName = recommended.getActPageName(),
        )
        tracker.report(report)

        // The clicked label depends on the device: "watch-now" on TV, "tile" otherwise.
        sendNavigationClickedEvent(
            videoItem = current,
            itemClicked = if (deviceInfo.isRunningOnTv) "watch-now" else "tile",
            navigationTargetEntity = recommended.mgid,
            overlayType = OverlayType.Recommendations
        )
    }

    override fun onRecommendationShowClick(videoItem: VideoItem) {
        // The navigation click is sent only when the item has an Eden target entity. The entity is
        // forwarded as the target entity.
        videoItem.getEdenTargetEntity()?.let {
            sendNavigationClickedEvent(
                videoItem = videoItem,
                itemClicked = "show",
                navigationTargetEntity = it,
                overlayType = OverlayType.Recommendations
            )
        }
    }

    /**
     * No target entity is passed, so the navigation item gets a null targetEntity.
     */
    override fun onRecommendationHideClick(videoItem: VideoItem) {
        sendNavigationClickedEvent(
            videoItem = videoItem,
            itemClicked = "hide",
            overlayType = OverlayType.Recommendations
        )
    }

    override fun onRecommendationsTrayDisplayed(videoItem: VideoItem) {
        // toMutableMap copies the item's recommendation parameters, and the two puts replace any
        // values already stored under those keys.
        val params = videoItem.paramsForRecommendationsFromVideoItem()
            .toMutableMap()
            .apply {
                put(ReportingNames.ACT_PAGE_NAME.reportingNames, videoItem.getActPageName())
                // TODO fix item position
                put(ReportingNames.ITEM_POSITION.reportingNames, "no-position")
            }

        // The trigger is fixed at ClosingCreditsTimeTrigger for this call.
        playerControlsReporter.onUpNextOverlayDisplayed(
            triggerType = UpNextDisplayTrigger.ClosingCreditsTimeTrigger,
            params = params
        )
        // After the up-next callback, the display is also reported to the Eden-related reporter
        // with the Recommendations overlay type.
        edenRelatedReporter.reportOverlayDisplayed(videoItem, OverlayType.Recommendations)
    }

    override fun onRecommendationsTrayDismissed(videoItem: VideoItem) {
        val params = videoItem.paramsForRecommendationsFromVideoItem()
            .toMutableMap()
            .apply {
                put(ReportingNames.ACT_PAGE_NAME.reportingNames, videoItem.getActPageName())
                // TODO fix item position
                put(ReportingNames.ITEM_POSITION.reportingNames, "no-position")
            }

        // Only PlayerControlsReporter is notified; unlike onSingleRecommendationDismissed, no
        // navigation click is sent.
        playerControlsReporter.onUpNextOverlayDismissed(params)
    }

    /**
     * Sends the same parameters and the same two display calls as onRecommendationsTrayDisplayed.
     */
    override fun onSingleRecommendationDisplayed(videoItem: VideoItem) {
        val params = videoItem.paramsForRecommendationsFromVideoItem()
            .toMutableMap()
            .apply {
                put(ReportingNames.ACT_PAGE_NAME.reportingNames, videoItem.getActPageName())
                // TODO fix item position
                put(ReportingNames.ITEM_POSITION.reportingNames, "no-position")
            }

        playerControlsReporter.onUpNextOverlayDisplayed(
            triggerType = UpNextDisplayTrigger.ClosingCreditsTimeTrigger,
            params = params
        )
        edenRelatedReporter.reportOverlayDisplayed(videoItem, OverlayType.Recommendations)
    }

    override fun onSingleRecommendationDismissed(videoItem: VideoItem) {
        val params = videoItem.paramsForRecommendationsFromVideoItem()
            .toMutableMap()
            .apply {
                put(ReportingNames.ACT_PAGE_NAME.reportingNames, videoItem.getActPageName())
                // TODO fix item position
                put(ReportingNames.ITEM_POSITION.reportingNames, "no-position")
            }

        playerControlsReporter.onUpNextOverlayDismissed(params)
        // A single-recommendation dismissal is also reported as a "view-credits" navigation click,
        // sent after the overlay-dismissed callback.
        sendNavigationClickedEvent(
            videoItem = videoItem,
            itemClicked = "view-credits",
            overlayType = OverlayType.Recommendations
        )
    }

    /**
     * Wraps the item's Eden page data in a PageViewReport and pairs it with a NavigationItem
     * element; both optional arguments default to null, though every caller here passes
     * OverlayType.Recommendations.
     */
    private fun sendNavigationClickedEvent(
        videoItem: VideoItem,
        itemClicked: String,
        navigationTargetEntity: String? = null,
        overlayType: OverlayType? = null,
    ) {
        tracker.report(
            NavigationClickedReport(
                pageData = PageViewReport(pageDataFactory.create(videoItem, overlayType)),
                uiElement = UiElement.NavigationItem(
                    targetEntity = navigationTargetEntity,
                    itemClicked = itemClicked
                )
            )
        )
    }
}
