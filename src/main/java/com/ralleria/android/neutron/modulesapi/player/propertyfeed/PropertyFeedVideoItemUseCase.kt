package com.ralleria.android.neutron.modulesapi.player.propertyfeed

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Single

/** Loads the full item from its property feed before it plays. */
interface PropertyFeedVideoItemUseCase {
    fun execute(videoItem: VideoItem): Single<VideoItem>
}
