package com.quadafen.playplex.cast.integrationapi

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata
import io.reactivex.Observable

@Suppress("EmptyFunctionBlock")
interface RemotePlayer {
    fun getCastItem(): CastItem = CastItem.NONE

    fun getObservableItem(): Observable<CastItem> = Observable.just(CastItem.NONE)

    fun getVideoState(): CastItem.State = CastItem.State.IDLE

    fun getObservableState(): Observable<CastItem.State> = Observable.just(CastItem.State.IDLE)

    fun getMetadata(): RemoteMetadata = RemoteMetadata.EMPTY

    fun isInAd(): Boolean = false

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
        /**
         * This player does nothing on every command. Its queries report no item, the idle state,
         * no ad and empty metadata.
         */
        val NONE: RemotePlayer = object : RemotePlayer {}
    }
}
