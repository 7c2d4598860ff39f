package com.ralleria.android.neutron.modulesapi.player.model

import com.quadafen.playplex.domain.model.Clip
import com.quadafen.playplex.domain.model.Episode
import com.quadafen.playplex.domain.model.LiveTVItem
import com.quadafen.playplex.domain.model.SeriesItem
import com.quadafen.playplex.main.model.CoreModel

/** Builds the player's [VideoItem] from a content item or a stream. */
interface VideoItemCreator {
    fun create(clip: Clip): VideoItem
    fun create(episode: Episode): VideoItem
    fun create(seriesItem: SeriesItem): VideoItem
    fun create(liveTvItem: LiveTVItem): VideoItem
    fun createForStream(mgid: String, authRequired: Boolean, videoServiceUrl: String?): VideoItem
}

/** Builds the [VideoItem] of a clip, episode, series or live channel; other kinds are refused. */
fun CoreModel.toVideoItem(videoItemCreator: VideoItemCreator): VideoItem =
    getResult(object : CoreModel.GetResult<VideoItem> {
        override fun getDefault(item: CoreModel): VideoItem =
            throw IllegalArgumentException("Unsupported instance of CoreModel: $item")

        override fun getResult(item: Clip) = videoItemCreator.create(item)
        override fun getResult(item: Episode) = videoItemCreator.create(item)
        override fun getResult(item: SeriesItem) = videoItemCreator.create(item)
        override fun getResult(item: LiveTVItem) = videoItemCreator.create(item)
    })
