package com.quadafen.android.player.api

import com.quadafen.android.player.api.video.event.VideoEvents
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.StreamSession
import com.quadafen.util.PlayerException
import com.quadafen.util.Utils

/**
 * A callback class for Player
 */
public interface VMNPlayerDelegate: VideoEvents, PlayerAdPodDelegate {
    /**
     * Callback for when an ad starts playing
     * @param position the starting position within the ad, in seconds
     */
    public fun didPlayAd(position: Long){}

    /**
     * Callback for when an ad stops
     * @param position the position within the ad
     */
    public fun didStopAd(position: Long){}

    /**
     * Callback for when a user clicks an ad
     * @param adClickPositionInSeconds the position within the ad when the click occurred, in seconds
     */
    public fun didClickAd(adClickPositionInSeconds: Long){}

    /**
     * Callback for when an ad makes progress
     * @param oldPosition the time before progress started
     * @param newPosition the time after progress occurred
     */
    public fun didProgressAd(oldPosition: Long, newPosition: Long){}

    /**
     * Callback for when a video begins loading
     */
    public fun willLoadContentItem(){}

    /**
     * Callback for when a new [StreamSession] is created
     * @param session the [StreamSession] that just started
     */
    public fun didStartStreamSession(session: StreamSession){}

    /**
     * Callback for then a content item has been loaded
     */
    public fun didLoadContentItem(data: PreparedContentItem.Data, startPosition: PlayheadPosition){}

    /**
     * Callback for when a content item starts
     */
    public fun didStartContentItem(data: PreparedContentItem.Data){}

    /**
     * Callback for then a content item completed
     */
    public fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean){}

    /**
     * Callback for when playback is about to seek
     * @param interval seek start / end
     */
    public fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {}

    /**
     * Callback for when playback has seeked
     * @param interval seek start / end
     */
    public fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {}

    /**
     * Callback for when playback progresses
     * @param interval start / stop time intervals
     * @param onCredits is playback within the credits?
     */
    public fun didProgress(data: PreparedContentItem.Data, interval: PlayheadInterval, onCredits: Boolean){}

    /**
     * Callback for when the current playhead location is known
     * @param position the current playhead position
     */
    public fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition){}

    /**
     * Callback for when playback stalls
     * @param playheadPosition the current playhead position
     */
    public fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {}

    /**
     *  Callback for when playback stops stalling
     *  @param playheadPosition the current playhead position
     */
    public fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {}

    /**
     * Callback for when playback has stopped
     * @param position the playhead position where playback stopped
     */
    public fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition){}

    /**
     * Callback for when the player encounters an error
     * @param exception the [PlayerException] that occurred
     */
    public fun didEncounterError(exception: PlayerException){}

    /**
     * Callback for when a temporal tag appears in a manifest
     * @param position the position at which the tag appeared
     * @param key the tag key
     * @param tagData the content of the tag
     */
    public fun didSeeTemporalTag(
        data: PreparedContentItem.Data,
        position: PlayheadPosition,
        key: String,
        tagData: ByteArray)
    {}

    /**
     * Callback for then a content item has been unloaded
     */
    public fun didUnloadContentItem(data: PreparedContentItem.Data, endPosition: PlayheadPosition){}

    /**
     * Callback for when a [Chapter] has been loaded
     * @param chapter the loaded [Chapter]
     */
    public fun didLoadChapter(data: PreparedContentItem.Data, chapter: Chapter){}

    /**
     * Callback for when a [Chapter] turns on
     * @param chapter the [Chapter] that began
     * @param position the playhead position at the start of the chapter
     */
    public fun didStartChapter(data: PreparedContentItem.Data, chapter: Chapter, position: PlayheadPosition) {}

    /**
     * Callback for when a [Chapter] ends
     * @param chapter the [Chapter] for when it ended
     * @param complete was the chapter played to its end?
     * @param position where playback stopped for the chapter
     */
    public fun didEndChapter(
        data: PreparedContentItem.Data,
        chapter: Chapter,
        complete: Boolean,
        position: PlayheadPosition)
    {}
    /**
     * Callback that is called after the player unloads a [Chapter].
     * @param chapter the [Chapter] that was unloaded
     */
    public fun didUnloadChapter(data: PreparedContentItem.Data, chapter: Chapter){}

    /**
     * Callback for when the first frame is rendered
     */
    public fun didRenderFirstFrame(data: PreparedContentItem.Data) {}

    /**
     * Shared delegate whose callbacks do nothing, for places that need a non-null delegate. Every
     * callback declared here already has an empty default body, so a listener implementing this
     * interface only needs to override the callbacks it uses.
     */
    public companion object{
        /** A delegate whose callbacks do nothing. */
        val TRIVIAL: VMNPlayerDelegate = Utils.simpleProxy(
            VMNPlayerDelegate::class.java,
                Utils.emptyInvocationHandler()
        )
    }
}
