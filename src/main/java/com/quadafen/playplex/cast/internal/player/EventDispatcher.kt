package com.quadafen.playplex.cast.internal.player

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata
import com.quadafen.playplex.cast.internal.CastState
import com.quadafen.playplex.cast.internal.event.VideoEvent
import io.reactivex.subjects.PublishSubject

/**
 * Turns the remote player's changes into video events: a new item, a new state (and the end of an item,
 * when a playing receiver goes idle), loading and ad changes, progress and metadata.
 */
internal class EventDispatcher(private val videoSubject: PublishSubject<VideoEvent>) {

    fun onVideoChanged(oldItem: CastItem, newItem: CastItem) {
        videoSubject.onNext(VideoEvent.VideoChangedEvent(oldItem, newItem))
    }

    fun process(oldState: CastState, newState: CastState) {
        if (oldState.state != newState.state) {
            videoSubject.onNext(VideoEvent.VideoStateChangedEvent(newState.state))
        }
        if (oldState.isLoading != newState.isLoading) {
            videoSubject.onNext(VideoEvent.BufferingStateChangedEvent(newState.isLoading))
        }
        if (oldState.isAdPlaying != newState.isAdPlaying) {
            videoSubject.onNext(VideoEvent.AdPlaybackStateChangedEvent(newState.isAdPlaying))
        }
        if (oldState.state == CastItem.State.PLAYING && newState.state == CastItem.State.IDLE) {
            videoSubject.onNext(VideoEvent.VideoEndedEvent(CastItem.NONE))
        }
    }

    fun onProgressUpdated(progressMs: Long, durationMs: Long) {
        videoSubject.onNext(VideoEvent.OnProgressUpdatedEvent(progressMs, durationMs))
    }

    fun onMetadataUpdated(metadata: RemoteMetadata) {
        videoSubject.onNext(VideoEvent.MetadataChangedEvent(metadata))
    }
}
