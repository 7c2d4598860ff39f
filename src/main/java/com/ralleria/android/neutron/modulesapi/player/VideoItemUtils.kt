/*
 * Maps a VideoItem's type to an entity label string, returning null for any type not matched.
 */
package com.ralleria.android.neutron.modulesapi.player

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import com.ralleria.android.neutron.modulesapi.player.model.VideoType

val VideoItem.edenTargetEntity : String?
    get() = when {
        videoType == VideoType.CLIP -> "video-clip"
        videoType == VideoType.EPISODE -> "episode"
        videoType == VideoType.MOVIE -> "movie"
        // A stream is livestream only when live and not simulcast; isLive with videoDescriptor
        // "simulcast", or any non-live stream, yields channel-simulcast.
        videoType == VideoType.STREAM -> if (isLive && !isChannelSimulcastVideoDescriptor()) {
            "livestream"
        } else {
            "channel-simulcast"
        }
        else -> null
    }

/**
 * Either condition marks the stream as simulcast; the descriptor match is case-sensitive.
 */
private fun VideoItem.isChannelSimulcastVideoDescriptor() = isPlutoTvLive() ||
        videoDescriptor.equals("simulcast")
