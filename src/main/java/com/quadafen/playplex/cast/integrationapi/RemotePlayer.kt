/*
 * Declares a remote player contract in which every member has a default that does nothing: an idle
 * state, the NONE item, EMPTY metadata, not in an ad, and observables with a single value.
 * Implementers override only what they support.
 */
package com.quadafen.playplex.cast.integrationapi

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata
import io.reactivex.Observable

@Suppress("EmptyFunctionBlock")
interface RemotePlayer {
    val castItem: CastItem get() = CastItem.NONE

    /**
     * These observables emit one default value and then complete, so subscribers never see a later
     * change.
     */
    val observableItem: Observable<CastItem> get() = Observable.just(CastItem.NONE)

    val videoState: CastItem.State get() = CastItem.State.IDLE

    val observableState: Observable<CastItem.State> get() = Observable.just(CastItem.State.IDLE)

    val metadata: RemoteMetadata get() = RemoteMetadata.EMPTY

    val isInAd: Boolean get() = false

    fun prefetchVideo() {
    }

    fun initVideo(item: CastItem) {
    }

    fun initQueue(itemList: List<CastItem>) {
    }

    fun resetQueue() {
    }

    fun play() {
    }

    fun pause() {
    }

    fun publishVideoError(exception: Exception) {
    }

    fun clear() {
    }

    companion object {
        val NONE: RemotePlayer = object : RemotePlayer {}
    }
}
