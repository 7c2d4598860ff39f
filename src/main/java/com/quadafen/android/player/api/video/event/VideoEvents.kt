package com.quadafen.android.player.api.video.event

import com.quadafen.util.PlayerException

/**
 * Interface for listening to events posted by the video player.
 */
public interface VideoEvents {
    /**
     * Callback for when events specific to the lifecycle of the player are posted.
     */
    public fun onPlayerLifecycleEvent(event: PlayerLifecycleEvent) {}

    /**
     * Callback for when events specific to the state of the player are posted.
     */
    public fun onPlayerEvent(event: PlayerEvent) {}

    /**
     * Callback for when events regarding an ad pod lifecycle are posted.
     */
    public fun onAdPodEvent(event: AdPodEvent) {}

    /**
     * Callback for when events regarding an ad are posted.
     */
    public fun onAdEvent(event: AdEvent) {}

    /**
     * Callback for when [ContentEvent]s are posted.
     */
    public fun onContentEvent(event: ContentEvent) {}

    /**
     * Callback for [ChapterEvent]s.
     */
    public fun onChapterEvent(event: ChapterEvent) {}

    /**
     * Callback for when a [UserEvent] is posted.
     */
    public fun onUserEvent(event: UserEvent) {}

    /**
     * Callback for when any [PlayerException] is posted.
     */
    public fun onError(exception: PlayerException) {}
}
