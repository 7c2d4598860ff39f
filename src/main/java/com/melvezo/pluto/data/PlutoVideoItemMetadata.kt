package com.melvezo.pluto.data

import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNRating

/** The metadata that a live item's content and ad events carry: its stream session's ids beside the item's own. */
data class PlutoVideoItemMetadata(
    override val title: String?,
    override val contentType: VMNContentItem.Type,
    override val clientId: String,
    override val sessionId: String,
    override val channelId: String,
    override val channelName: String?,
    override val episodeId: String,
    override val chapterId: String,
    override val tmsEpisodeId: String?,
    override val chapterCount: Int,
    override val chapterMGIDs: List<MGID>,
    override val mgid: MGID,
    override val isResumed: Boolean,
    override val isSegmented: Boolean,
    override val isFullEpisode: Boolean,
    override val isSsai: Boolean,
    override val hasThumbnails: Boolean,
    override val isLive: Boolean,
    override val isPlaylist: Boolean,
    override val cdn: String,
    override val videoDescriptor: String,
    override val rating: VMNRating?,
    override val durationInSeconds: Float?,
    override val authRequired: Boolean,
    override val resumePlaybackEnabled: Boolean,
    val contentItem: VMNContentItem
) : VideoItemData
