/*
 * Contract for sending a video, series or clip to a cast device and checking the connection;
 * DEFAULT is an inert fallback.
 */
package com.ralleria.android.neutron.modulesapi.chromecast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.domain.model.SeriesItem

interface CastNavigator {
    /**
     * playlist defaults to an empty list, and overrides such as DEFAULT's inherit that default.
     */
    fun cast(videoItem: VideoItem, playlist: List<VideoItem> = listOf())
    fun cast(seriesItem: SeriesItem)
    fun castClip(seriesItem: SeriesItem)
    fun isConnected(): Boolean
    companion object {
        /**
         * Every call is a no-op, and isConnected always reports false.
         */
        val DEFAULT: CastNavigator = object : CastNavigator {
            override fun cast(videoItem: VideoItem, playlist: List<VideoItem>) {}

            override fun cast(seriesItem: SeriesItem) {}

            override fun castClip(seriesItem: SeriesItem) {}

            override fun isConnected(): Boolean {
                return false
            }
        }
    }
}
