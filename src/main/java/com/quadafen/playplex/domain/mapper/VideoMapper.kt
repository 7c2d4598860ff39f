/*
 * Maps feed videos to Video values, making absent texts empty and converting each duration with
 * mapDurationMillis; a null list gives an empty list.
 */
package com.quadafen.playplex.domain.mapper

import com.quadafen.playplex.data.model.VideoAPI
import com.quadafen.playplex.domain.model.Video
import javax.inject.Inject

class VideoMapper @Inject constructor() {
    fun map(api: List<VideoAPI>?): List<Video> = api.orEmpty().map {
        Video(it.id.orEmpty(), it.mgid.orEmpty(), it.title.orEmpty(), it.url.orEmpty(), mapDurationMillis(it.duration))
    }
}
