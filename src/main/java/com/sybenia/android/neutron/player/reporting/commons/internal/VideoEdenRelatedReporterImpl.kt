/*
 * Sends Eden analytics reports for player UI actions and playback errors through the injected
 * Tracker. Each UI handler supplies a fixed control label and funnels into
 * sendNavigationClickedEvent. That method builds page data for the video, optionally tagged with
 * an overlay, and attaches ad or language metadata when present. Error handlers wrap the page data
 * in an error report whose type string comes from the error's call-to-action type. Play, pause and
 * learn-more read the current ad id from the ads delegate at the moment of the click.
 */
package com.sybenia.android.neutron.player.reporting.commons.internal

import com.ralleria.android.neutron.modulesapi.eden.PlayerEdenPageDataFactory
import com.ralleria.android.neutron.modulesapi.player.ads.PlayerAdsDelegate
import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.eden.ContentMetadata
import com.quadafen.playplex.reporting.eden.OverlayType
import com.quadafen.playplex.reporting.eden.UiElement
import com.quadafen.playplex.reporting.reports.AppTriggeredErrorReport
import com.quadafen.playplex.reporting.reports.NavigationClickedReport
import com.quadafen.playplex.reporting.reports.PageViewReport
import com.quadafen.util.ErrorCallToAction
import javax.inject.Inject

class VideoEdenRelatedReporterImpl @Inject constructor(
    private val tracker: Tracker,
    private val playerAdsDelegate: PlayerAdsDelegate,
    private val pageDataFactory: PlayerEdenPageDataFactory
) : VideoEdenRelatedReporter {

    override fun onError(errorCode: ErrorCallToAction, seriesItem: SeriesItem) {
        tracker.report(
            AppTriggeredErrorReport(
                PageViewReport(pageDataFactory.create(seriesItem)),
                errorCode.toEdenTypeError()
            )
        )
    }

    /**
     * With no video, the page data comes from the factory's no-argument create, so the report
     * still carries a page view.
     */
    override fun onError(errorCode: ErrorCallToAction, videoItem: VideoItem?) {
        tracker.report(
            AppTriggeredErrorReport(
                PageViewReport(videoItem?.let(pageDataFactory::create) ?: pageDataFactory.create()),
                errorCode.toEdenTypeError()
            )
        )
    }

    /**
     * Reports a page view whose page data carries the overlay suffix for this video.
     */
    override fun reportOverlayDisplayed(
        videoItem: VideoItem,
        overlayType: OverlayType
    ) {
        tracker.reportOverlayDisplayedToEden(
            pageDataFactory.create(videoItem, overlayType)
        )
    }

    /**
     * The ad id is read when the click happens, so a click during an ad carries that ad's id. If
     * the id is null, the report carries no ContentMetadata.
     */
    override fun onPlayClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(
            videoItem,
            "play-button",
            adRef = playerAdsDelegate.currentAdPlayingId
        )
    }

    override fun onPauseClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(
            videoItem,
            "pause-button",
            adRef = playerAdsDelegate.currentAdPlayingId
        )
    }

    override fun onRewindClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "rewind-button")
    }

    override fun onFastForwardClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "fast-forward-button")
    }

    override fun onScrubberBarClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "scrubber-bar")
    }

    /**
     * "settings" fills navigationTargetEntity, the third positional parameter, and the language
     * travels in ContentMetadata with a null ad reference.
     */
    override fun onAudioTrackSelected(videoItem: VideoItem, language: String) {
        sendNavigationClickedEvent(
            videoItem,
            "audio-language",
            "settings",
            language = language
        )
    }

    override fun onSubtitlesTrackSelected(videoItem: VideoItem, language: String) {
        sendNavigationClickedEvent(
            videoItem,
            "subtitle-language",
            "settings",
            language = language
        )
    }

    /**
     * The upcoming video's mgid becomes the navigation target, and the page is tagged with the
     * watch-next overlay.
     */
    override fun onShowNextVideoClicked(videoItem: VideoItem) {
        val overlayType = OverlayType.WatchNext
        sendNavigationClickedEvent(
            videoItem,
            "watch-next-button",
            videoItem.upNextMgid,
            overlayType = overlayType
        )
    }

    override fun onLearnMoreClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(
            videoItem,
            "video-ad",
            adRef = playerAdsDelegate.currentAdPlayingId
        )
    }

    override fun onVideoSettingsClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "video-settings")
    }

    override fun onXCloseAudioAndSubtitleClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "x-close")
    }

    override fun onAudioAndSubtitleBackPressed(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "back")
    }

    /**
     * Both this handler and the view-credits one report the page as under the watch-next overlay.
     */
    override fun onOutsideOverlayClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "dismiss", overlayType = OverlayType.WatchNext)
    }

    override fun onViewCreditsClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "view-credits", overlayType = OverlayType.WatchNext)
    }

    override fun onCloseCaptionsClicked(videoItem: VideoItem) {
        sendNavigationClickedEvent(videoItem, "closed-captions")
    }

    override fun onBackPressed(
        videoItem: VideoItem,
        isUpNextOverlayVisible: Boolean,
        isUpsellEndcardVisible: Boolean
    ) {
        // When both overlays are visible, up-next wins. When neither is visible, the page gets no
        // overlay suffix.
        val overlayType = when {
            isUpNextOverlayVisible -> OverlayType.WatchNext
            isUpsellEndcardVisible -> OverlayType.Upsell
            else -> null
        }

        sendNavigationClickedEvent(
            videoItem,
            "back",
            overlayType = overlayType
        )
    }

    private fun sendNavigationClickedEvent(
        videoItem: VideoItem,
        itemClicked: String,
        navigationTargetEntity: String? = null,
        adRef: String? = null,
        language: String? = null,
        overlayType: OverlayType? = null
    ) {
        // Metadata is dropped only when both adRef and language are null; otherwise the missing
        // one is passed as null. For example, a subtitle choice of "en" gives
        // ContentMetadata(null, "en").
        tracker.report(
            NavigationClickedReport(
                PageViewReport(pageDataFactory.create(videoItem, overlayType)),
                UiElement.NavigationItem(navigationTargetEntity, itemClicked),
                if (adRef == null && language == null) null else ContentMetadata(adRef, language)
            )
        )
    }

    /**
     * The when has no else, so each Type value must be mapped here. AuthNone, AuthZ and Auth all
     * become "unauthorized".
     */
    private fun ErrorCallToAction.toEdenTypeError(): String {
        return when (type) {
            ErrorCallToAction.Type.AuthNone,
            ErrorCallToAction.Type.AuthZ,
            ErrorCallToAction.Type.Auth -> "unauthorized"
            ErrorCallToAction.Type.Retry -> "noConnection"
            ErrorCallToAction.Type.None -> "cannotLoadContent"
        }
    }
}
