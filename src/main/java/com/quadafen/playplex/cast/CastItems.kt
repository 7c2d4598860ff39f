package com.quadafen.playplex.cast

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.domain.model.EntityType

/** The cast item of a video, from its start. */
fun VideoItem.toCastVideoItem(): CastItem.WithoutSession = CastItem.WithoutSession(this)

/** The item as a cast item of [videoItem], keeping its position, playhead and tokens. */
fun CastItem.toWithoutSession(videoItem: VideoItem): CastItem.WithoutSession =
    CastItem.WithoutSession(videoItem, position, playhead, mediaToken, reportingToken)

/** The kind of cast item that the receiver names, as the app's entity type. */
fun CastItem.Type.toEntityType(): EntityType = when (this) {
    CastItem.Type.EPISODE -> EntityType.EPISODE
    CastItem.Type.CLIP -> EntityType.VIDEO
    CastItem.Type.MOVIE -> EntityType.MOVIE
    CastItem.Type.LIVE -> EntityType.SHOW_VIDEO
}

/** The kind of cast item of a video. */
fun VideoItem.toCastType(): CastItem.Type = when {
    type == EntityType.SHOW_VIDEO || isLive -> CastItem.Type.LIVE
    isMovie -> CastItem.Type.MOVIE
    isEpisode -> CastItem.Type.EPISODE
    else -> CastItem.Type.CLIP
}
