/*
 * The receiver player's events as a closed set, dispatched the same way as session events. Each
 * subclass's accept passes itself to the acceptor overload for its own type, so an acceptor such
 * as TimeTrackerAcceptor handles only the kinds it overrides.
 */
package com.quadafen.playplex.cast.internal.event

import com.quadafen.playplex.cast.integrationapi.model.CastItem
import com.quadafen.playplex.cast.integrationapi.model.RemoteMetadata

/** What the receiver's player tells of its video; each event picks its own handler of an acceptor. */
internal sealed class VideoEvent {
    abstract fun accept(acceptor: VideoEventAcceptor)

    /**
     * Holds both items, so an acceptor can tell what ended from what started; TimeTrackerAcceptor
     * resets its played time on this event.
     */
    data class VideoChangedEvent(val oldItem: CastItem, val newItem: CastItem) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    data class MetadataChangedEvent(val metadata: RemoteMetadata) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    /**
     * Raw progress in milliseconds. TimeTrackerAcceptor counts only forward steps of 1 to 5000 ms,
     * so 10000 then 12000 adds 2000, while a jump to 60000 adds nothing.
     */
    data class OnProgressUpdatedEvent(val progressMs: Long, val durationMs: Long) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    data class VideoCaptionsChangedEvent(val enabled: Boolean) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    data class AdPlaybackStateChangedEvent(val isAdPlaying: Boolean) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    data class VideoEndedEvent(val item: CastItem) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    data class BufferingStateChangedEvent(val isBuffering: Boolean) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    data class VideoError(val throwable: Throwable) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    data class VideoStateChangedEvent(val state: CastItem.State) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }

    data class VideoProgressSavedEvent(val item: CastItem) : VideoEvent() {
        override fun accept(acceptor: VideoEventAcceptor) = acceptor.accept(this)
    }
}
