/*
 * Turns player-side data into Mux analytics SDK models. It maps error codes to MuxErrorException
 * and builds CustomerPlayerData from a MuxPlayer and CustomerVideoData from a ContentItemData.
 * Each extension property builds a new object on every read.
 */
package com.quadafen.android.player.mux

import com.mux.stats.sdk.core.model.CustomerPlayerData
import com.mux.stats.sdk.core.model.CustomerVideoData
import com.mux.stats.sdk.muxstats.MuxErrorException
import com.quadafen.android.player.utils.adapters.ContentItemData
import com.quadafen.android.player.utils.adapters.ErrorAdapter
import java.util.concurrent.TimeUnit
import kotlin.math.roundToLong

object MuxUtils {

    /**
     * Only three codes get their own Mux code and message, and every other code falls through to
     * -2000 "content_playback_failure".
     */
    @Suppress("LongMethod")
    internal val ErrorAdapter.Code.muxException: MuxErrorException
        get() = when (this) {
            ErrorAdapter.Code.PLAYLIST_M3U8_ERROR_CODE -> MuxErrorException(
                -2007,
                "hls_playlist_m3u8_request_load"
            )
            ErrorAdapter.Code.MASTER_MANIFEST_ERROR_CODE -> MuxErrorException(
                -2006,
                "hls_master_m3u8_request_load"
            )
            ErrorAdapter.Code.MASTER_CHUNK_ERROR_CODE -> MuxErrorException(
                -2011,
                "hls_playlist_rendition_load"
            )
            else -> MuxErrorException(-2000, "content_playback_failure")
        }

    /**
     * Inside apply, `this` is the new data object, so this@data is needed to reach the MuxPlayer
     * receiver.
     */
    internal val MuxPlayer.data: CustomerPlayerData
        get() = CustomerPlayerData().apply {
            environmentKey = this@data.envKey
            subPropertyId = this@data.appName
            playerName = this@data.customPlayerName
            playerVersion = this@data.version
            viewerUserId = this@data.appInstanceUserId
        }

    internal val ContentItemData.data: CustomerVideoData
        get() = CustomerVideoData().apply {
            videoId = this@data.id
            videoTitle = this@data.videoTitle
            videoCdn = this@data.cdn
            videoContentType = this@data.contentTypeLiteral
            // A null duration stays null; otherwise 90.6f seconds rounds to 91 and becomes 91000
            // ms.
            videoDuration = this@data.durationInSeconds?.toMilliseconds()
            videoIsLive = this@data.isLive
            videoSeries = this@data.franchise
            // The stream type follows the same isLive flag as videoIsLive, so the two always
            // agree.
            videoStreamType = videoStreamType(this@data.isLive)
        }

    /**
     * Rounds to a whole second before converting, so any fractional second is lost.
     */
    private fun Float.toMilliseconds() : Long =
        TimeUnit.SECONDS.toMillis(this.roundToLong())

    private fun videoStreamType(isLive: Boolean) : String =
        if (isLive) "live" else "on-demand"
}
