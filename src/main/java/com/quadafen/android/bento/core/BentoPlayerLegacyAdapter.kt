/*
 * Forwards playback callbacks received as a VMNPlayerDelegate to a BentoPlayerDelegate, turning
 * content items and chapters into data objects through DataUtil and positions into ContentPlayhead
 * values. The adapter remembers the latest content item in currentContentItem, which
 * didLoadContentItem, didBeginAds and didBeginAdInstance set. Position conversion and the chapter
 * load and start callbacks read that stored item rather than the item passed in, so their output
 * depends on one of those three calls having come first. Several callbacks pass on only part of
 * their arguments.
 */
package com.quadafen.android.bento.core

import com.quadafen.android.bento.core.report.mediadata.MediaData
import com.quadafen.android.player.api.PreparedContentItem
import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.playhead.ContentPlayhead
import com.quadafen.android.player.api.video.playhead.PlayheadMiliSeconds
import com.quadafen.android.player.api.video.playhead.PlayheadSeconds
import com.quadafen.android.player.model.Ad
import com.quadafen.android.player.model.AdPod
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.util.PlayerException
import java.util.concurrent.TimeUnit

class BentoPlayerLegacyAdapter(private val bentoPlayerDelegate: BentoPlayerDelegate) :
    VMNPlayerDelegate {

    /**
     * Last item seen by a load or ad-begin callback, null until the first of them;
     * toContentPlayHead resolves every position against it.
     */
    private var currentContentItem: VMNContentItem? = null

    override fun didEncounterError(exception: PlayerException) {
        bentoPlayerDelegate.didEncounterError(exception)
    }

    override fun didLoadContentItem(
        data: PreparedContentItem.Data,
        startPosition: PlayheadPosition
    ) {
        // Stored before the conversions below so toContentPlayHead(startPosition) resolves against
        // this item, not the previous one; chapter 0 supplies the initial clip data.
        currentContentItem = data.contentItem
        bentoPlayerDelegate.didLoadContentItem(
            DataUtil.createContentItemData(currentContentItem),
            DataUtil.createClipData(data.contentItem.getChapter(0), currentContentItem),
            toContentPlayHead(startPosition),
            data.contentItem.isEnabledResumedPlayback
        )
    }

    override fun didStartContentItem(data: PreparedContentItem.Data) {
        bentoPlayerDelegate.didStartContentItem(
            DataUtil.createContentItemData(data.contentItem)
        )
    }

    override fun didEndContentItem(data: PreparedContentItem.Data, complete: Boolean) {
        bentoPlayerDelegate.didEndContentItem(
            DataUtil.createContentItemData(data.contentItem),
            complete
        )
    }

    override fun didLoadChapter(data: PreparedContentItem.Data, chapter: Chapter) {
        // Builds clip data from the stored item, not data.contentItem, so it reflects whichever
        // item was last loaded or began ads.
        bentoPlayerDelegate.didLoadChapter(DataUtil.createClipData(chapter, currentContentItem))
    }

    override fun didStartChapter(
        data: PreparedContentItem.Data,
        chapter: Chapter,
        position: PlayheadPosition
    ) {
        // Both the clip and the content item data come from the stored item here, not from data.
        bentoPlayerDelegate.didStartChapter(
            DataUtil.createClipData(chapter, currentContentItem),
            DataUtil.createContentItemData(currentContentItem),
            toContentPlayHead(position)
        )
    }

    override fun didEndChapter(
        data: PreparedContentItem.Data,
        chapter: Chapter,
        complete: Boolean,
        position: PlayheadPosition
    ) {
        // Unlike didStartChapter, both data objects come from data.contentItem, while the position
        // still resolves against currentContentItem.
        bentoPlayerDelegate.didEndChapter(
            DataUtil.createContentItemData(data.contentItem),
            DataUtil.createClipData(chapter, data.contentItem),
            complete,
            toContentPlayHead(position)
        )
    }

    override fun didStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        bentoPlayerDelegate.didStall(toContentPlayHead(playheadPosition))
    }

    override fun didEndStall(data: PreparedContentItem.Data, playheadPosition: PlayheadPosition) {
        bentoPlayerDelegate.didEndStall(toContentPlayHead(playheadPosition))
    }

    override fun didPlay(data: PreparedContentItem.Data, position: PlayheadPosition) {
        // The position argument is not forwarded.
        bentoPlayerDelegate.didPlay()
    }

    override fun didStop(data: PreparedContentItem.Data, position: PlayheadPosition) {
        bentoPlayerDelegate.didStop(toContentPlayHead(position))
    }

    override fun willSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        // Reports interval.from, the position before the seek.
        bentoPlayerDelegate.willSeek(toContentPlayHead(interval.from))
    }

    override fun didSeek(data: PreparedContentItem.Data, interval: PlayheadInterval) {
        // Reports interval.to, the position after the seek.
        bentoPlayerDelegate.didSeek(toContentPlayHead(interval.to))
    }

    override fun didProgress(
        data: PreparedContentItem.Data,
        interval: PlayheadInterval,
        onCredits: Boolean
    ) {
        // Only the start of the progress interval is forwarded; onCredits is ignored.
        bentoPlayerDelegate.didProgress(toContentPlayHead(interval.from))
    }

    override fun didBeginAds(data: PreparedContentItem.Data, adPod: AdPod) {

        // Refreshing the stored item here means an ad break that arrives before didLoadContentItem
        // still leaves positions resolvable.
        currentContentItem = data.contentItem

        bentoPlayerDelegate.didBeginAds(
            DataUtil.createContentItemData(currentContentItem),
            data.contentItem.isEnabledResumedPlayback
        )
    }

    override fun didBeginAdInstance(
        data: PreparedContentItem.Data,
        adPod: AdPod,
        adPlaying: Ad
    ) {
        currentContentItem = data.contentItem

        // The ad's interval is turned into a millisecond duration, so a 30-second ad interval is
        // sent as 30000.
        bentoPlayerDelegate.didBeginAdInstance(
            DataUtil.createContentItemData(currentContentItem),
            adPod.id,
            adPlaying.creativeId,
            adPlaying.id,
            adPlaying.interval.durationIn(TimeUnit.MILLISECONDS),
            adPlaying.unit,
            data.contentItem.isEnabledResumedPlayback
        )
    }

    override fun didEndAdInstance(
        data: PreparedContentItem.Data,
        adPod: AdPod,
        adPlaying: Ad,
        complete: Boolean
    ) {
        // Only the completion flag is forwarded; the pod and ad are not used.
        bentoPlayerDelegate.didEndAdInstance(complete)
    }

    override fun didPlayAd(position: Long) {
        bentoPlayerDelegate.didPlayAd()
    }

    override fun didStopAd(position: Long) {
        bentoPlayerDelegate.didStopAd()
    }

    override fun didProgressAd(oldPosition: Long, newPosition: Long) {
        // Forwards oldPosition; newPosition is dropped.
        bentoPlayerDelegate.didProgressAd(oldPosition)
    }

    override fun didEndAds(data: PreparedContentItem.Data, adPod: AdPod, didExitAds: Boolean) {
        bentoPlayerDelegate.didEndAds(
            DataUtil.createContentItemData(data.contentItem),
            didExitAds
        )
    }

    /**
     * Read through to the delegate on every access; the adapter keeps no copy of its own.
     */
    val mediaData: MediaData
        get() = bentoPlayerDelegate.mediaData

    // Position is -1 when no content item is loaded or the position cannot be made absolute
    private fun toContentPlayHead(position: PlayheadPosition): ContentPlayhead {
        // The position is resolved once, when the object is created, so later changes to
        // currentContentItem do not alter an already built playhead.
        return object : ContentPlayhead {
            val milliSeconds =
                if (currentContentItem == null) -1L else
                    position.asAbsolute(
                        currentContentItem!!
                    )?.getPosition(TimeUnit.MILLISECONDS) ?: -1L

            /**
             * Seconds use Long division and truncate: 125750 ms gives 125 s, and the -1 fallback
             * gives 0 s while milliseconds stays -1.
             */
            override val seconds: PlayheadSeconds = PlayheadSeconds(milliSeconds / 1000)
            override val milliseconds = PlayheadMiliSeconds(milliSeconds)
        }
    }

    /**
     * A missing value falls back to "false"; toBoolean is true only for "true" in any letter case,
     * so every other string gives false.
     */
    private val VMNContentItem.isEnabledResumedPlayback: Boolean
        get() = enableResumePlayback.orElse("false").toBoolean()

}
