/*
 * Turns player-screen moments into reports. Load and content-view changes build report objects
 * from the VideoItem's fields and hand them to the tracker. Fast-forward, rewind and back taps go
 * straight to the Eden-related reporter, which gets the item as it is.
 */
package com.quadafen.android.neutron.player.commons.reporting

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.reporter.VideoEdenRelatedReporter
import com.quadafen.playplex.reporting.Tracker
import com.quadafen.playplex.reporting.reports.PlayerViewModelDidLoadVideoItemReport
import com.quadafen.playplex.reporting.reports.page.ContentViewChangeReport
import javax.inject.Inject

/** Reports what happens on the player screen: the item loaded and shown, and the controls used. */
class VideoReporter @Inject constructor(
    private val tracker: Tracker,
    private val videoEdenRelatedReporter: VideoEdenRelatedReporter
) {
    fun onVideoItemLoaded(videoItem: VideoItem) = with(videoItem) {
        // Both title and episodeTitle take the item's title. Genre takes only the first genre, and
        // it is null when the list is empty. The season number becomes a string, or stays null
        // when absent.
        tracker.report(
            PlayerViewModelDidLoadVideoItemReport(
                mgid = mgid,
                durationInMillis = durationInMillis,
                title = title,
                seriesTitle = seriesTitle,
                network = channelName,
                genre = genres.firstOrNull(),
                entityType = type,
                episodeTitle = title,
                seasonNumber = seasonNumber?.toString(),
                episodeNumber = episodeNumber,
                airingDate = airDate,
                publishDate = publishDate
            )
        )
    }

    fun onContentViewChange(videoItem: VideoItem) = with(videoItem) {
        // The entity type is sent as its enum name in lowercase, so a constant named Clip would go
        // out as clip. The arguments are positional, so their order must match the report's
        // constructor.
        tracker.report(ContentViewChangeReport(type.name.lowercase(), title, franchise, episodeNumber, seasonNumber?.toString()))
    }

    /**
     * Forwarded unchanged; this class adds no fields or checks to fast-forward, rewind or back
     * reports.
     */
    fun onFastForwardClicked(videoItem: VideoItem) = videoEdenRelatedReporter.onFastForwardClicked(videoItem)

    fun onRewindClicked(videoItem: VideoItem) = videoEdenRelatedReporter.onRewindClicked(videoItem)

    /** Nothing is reported while no item is loaded. */
    fun onBackPressed(videoItem: VideoItem?, isUpNextOverlayVisible: Boolean, isUpsellEndcardVisible: Boolean) {
        videoItem?.let { videoEdenRelatedReporter.onBackPressed(it, isUpNextOverlayVisible, isUpsellEndcardVisible) }
    }
}
