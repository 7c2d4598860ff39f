package com.quadafen.playplex.cast.internal

import android.net.Uri
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.MediaQueueItem
import com.google.android.gms.common.images.WebImage
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.toCastType
import javax.inject.Inject

/**
 * The media info that the receiver is handed for a cast item, under the keys that the app reads back
 * (MetadataMapper): the item's mgid as content id, its series and own titles, kind, series and images.
 */
internal class VideoMetadataCreator @Inject constructor() {

    fun create(item: CastItem): MediaInfo = with(item.videoItem) {
        val image = images.firstOrNull()?.url
        val metadata = MediaMetadata(if (isMovie) MediaMetadata.MEDIA_TYPE_MOVIE else MediaMetadata.MEDIA_TYPE_TV_SHOW).apply {
            putString("rawId", shortId)
            putString("title", seriesTitle.ifEmpty { title })
            putString("subtitle", title)
            putString("videoType", toCastType().name)
            putString("seriesId", seriesMgid)
            putString("localImage", posterUrl)
            image?.let { addImage(WebImage(Uri.parse(it))) }
        }
        MediaInfo.Builder(mgid)
            .setStreamType(if (toCastType() == CastItem.Type.LIVE) MediaInfo.STREAM_TYPE_LIVE else MediaInfo.STREAM_TYPE_BUFFERED)
            .setContentType("application/x-mpegurl")
            .setStreamDuration(durationInMillis)
            .setMetadata(metadata)
            .build()
    }

    /** Each item queued to play on its own, from its position. */
    fun create(items: List<CastItem>): List<MediaQueueItem> = items.map {
        MediaQueueItem.Builder(create(it)).setAutoplay(true).setStartTime(it.position / 1000.0).build()
    }
}
