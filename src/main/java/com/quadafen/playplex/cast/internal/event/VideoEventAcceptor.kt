/*
 * Handlers for video playback events, each with an empty default, so an implementer overrides only
 * the events it handles and ignores the rest.
 */
package com.quadafen.playplex.cast.internal.event

internal interface VideoEventAcceptor  {

    fun accept(event: VideoEvent.VideoChangedEvent) {}

    fun accept(event: VideoEvent.MetadataChangedEvent) {}

    fun accept(event: VideoEvent.OnProgressUpdatedEvent) {}

    fun accept(event: VideoEvent.VideoCaptionsChangedEvent) {}

    fun accept(event: VideoEvent.AdPlaybackStateChangedEvent) {}

    fun accept(event: VideoEvent.VideoEndedEvent) {}

    fun accept(event: VideoEvent.BufferingStateChangedEvent) {}

    fun accept(exception: VideoEvent.VideoError) {}

    fun accept(event: VideoEvent.VideoStateChangedEvent) {}

    fun accept(event: VideoEvent.VideoProgressSavedEvent) {}

    /**
     * Open, concrete acceptor that ignores every event; subclass it to override selected handlers.
     */
    open class VideoEventAcceptorBase: VideoEventAcceptor {}
}
