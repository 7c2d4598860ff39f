package com.ralleria.android.neutron.modulesapi.player.content

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Maybe
import io.reactivex.Observable

/** What the player plays: the current item, the one after it, and the switch between them. */
interface PlayerContent {
    fun getCurrentVideoItem(): VideoItem?
    val nextVideoItem: VideoItem?
    val contentChangeObservable: Observable<VideoItem>
    val nextVideoItemObservable: Observable<VideoItem>

    fun playNextItem(fromUser: Boolean, videoItem: VideoItem)
    fun loadNextItem(fromUser: Boolean): Maybe<VideoItem>
    fun dispose()
}
