package com.ralleria.android.neutron.modulesapi.player.content

import com.ralleria.android.neutron.modulesapi.player.model.VideoItem
import io.reactivex.Observable

/** The phone player's content: the items it plays in turn and what happens when one ends. */
interface MobilePlayerContent {
    val contentChangeObservable: Observable<VideoItem>
    val itemListObservable: Observable<List<VideoItem>>

    /** Called when an item played to its end; [onFinished] runs when nothing follows it. */
    fun videoFinished(onFinished: () -> Unit)
    fun dispose()
}
