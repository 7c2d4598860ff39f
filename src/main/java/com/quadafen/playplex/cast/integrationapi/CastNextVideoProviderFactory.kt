package com.quadafen.playplex.cast.integrationapi

import com.ralleria.android.neutron.modulesapi.player.model.VideoType
import com.quadafen.playplex.cast.integrationapi.continuousplayback.NextVideoProvider

/** The next-video rule for a kind of video. */
fun interface CastNextVideoProviderFactory {
    fun provide(videoType: VideoType): NextVideoProvider
}
