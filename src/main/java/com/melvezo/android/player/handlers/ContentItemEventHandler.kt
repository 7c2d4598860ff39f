/*
 * Turns the player's raw event stream for one content item into playhead, chapter, stall, seek and
 * lifecycle callbacks on a delegate. onEvent first offers each event to the ads handler, and only
 * events it rejects are sent by type to the load, progress, player, user and completion handlers.
 * These handlers share mutable state: the current playhead, an open seek interval, a pending seek
 * target, and stall and has-played flags. A ChapterStateHandler holds the chapter state, and its
 * transition callback ends the old chapter and starts the new one. Content counts as started only
 * when the first chapter loads, and completion unsubscribes from events and closes the
 * instrumentation session.
 */
package com.melvezo.android.player.handlers

import com.galsavio.android.uvp.player.dao.PlaybackPosition
import com.galsavio.android.uvp.player.dao.UVPEvent
import com.galsavio.android.uvp.player.event.dao.EventHandlerInterface
import com.melvezo.android.player.reachedEndThreshold
import com.melvezo.android.player.toMilliseconds
import com.melvezo.android.player.api.UvpContentItemSession
import com.melvezo.android.player.core.UVPAPIWrapper
import com.melvezo.android.player.handlers.adapters.ChapterAdapter
import com.melvezo.android.player.handlers.adapters.ItemDataAdapter
import com.melvezo.android.player.handlers.adapters.PlayerDelegateAdapter
import com.melvezo.android.player.handlers.adapters.PlayheadAdapter
import com.melvezo.android.player.handlers.adapters.PlayheadIntervalAdapter
import com.melvezo.android.player.handlers.adapters.toAdType
import com.melvezo.android.player.handlers.chapter.ChapterStateHandler
import com.quadafen.android.player.model.PlayheadChangeType
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.android.player.model.VMNContentSession
import com.quadafen.log.PLog
import com.quadafen.util.time.TimePosition
import java.util.concurrent.TimeUnit

/**
 * Passed as the end tolerance to reachedEndThreshold when handleCompletion decides whether the
 * item finished.
 */
private const val COMPLETED_THRESHOLD = 1500

internal class ContentItemEventHandler(
        private val dataAdapter: ItemDataAdapter,
        private val player: UVPAPIWrapper,
        private val adsEventHandler: AdsEventHandler,
        private val timelinePositionMapper: UvpTimelinePositionMapper,
        private val inContentPlayback: () -> Boolean,
        private val playerDelegate: PlayerDelegateAdapter
) : EventHandlerInterface, UvpContentItemSession {

    private val classTAG = javaClass.simpleName

    /**
     * processLoadStart sets this and processLoadEnd clears it; while it is true, progress
     * callbacks are held back and first-frame callbacks after seeks or user event 29 are skipped.
     */
    private var contentStalled = false
    /**
     * Becomes true only in dispatchChapterLoaded and is never reset; until then player play/pause
     * events are ignored.
     */
    private var hasContentPlayed = false

    /**
     * Opened by a user seek event and closed by the first progress tick that reaches its target;
     * while it is open, positions and chapter lookups use its target.
     */
    private var seekingInterval: PlayheadInterval? = null

    /**
     * Consumed and cleared by the next user seek event; if it is absent, the seek interval runs
     * from the playhead to itself.
     */
    private var targetSeekPosition: PlayheadPosition? = null

    private var playhead = PlayheadAdapter(dataAdapter.startPosition, dataAdapter.contentItem)
    /**
     * The previous chapter is ended before the next one starts, and the length passed is end minus
     * start, e.g. start 60000 and end 90000 give 30000.
     */
    private val chapterStateHandler = ChapterStateHandler(dataAdapter) { prev, next ->
        prev.chapterAdapter?.let {
            player.endChapter(it.chapter.sequence, it.startPosition, it.endPosition - it.startPosition)
            playerDelegate.onChapterEnded(it, dataAdapter, playhead, !next.interrupted)
        }
        next.chapterAdapter?.let {
            player.startChapter(it.chapter.sequence, it.startPosition, it.endPosition - it.startPosition)
            dispatchChapterLoaded(it, next.playPosition, next.interrupted)
        }
    }

    init {
        // The delegate hears about the item at construction, before any event arrives.
        playerDelegate.loaded(dataAdapter, playhead)
    }

    override fun getUvpData() = dataAdapter.uvpData

    override fun onEvent(event: UVPEvent) {
        if (event.type != 26) PLog.d(classTAG, "event: $event")
        // Ads take priority; the ad event carries the content position in milliseconds and an ad
        // position that defaults to 0 when the event has none.
        if (adsEventHandler.acceptEvent(event)) {
            val adEvent = UvpAdEvent(event.toAdType(),
                    dataAdapter,
                    getContentPosition().toMilliseconds(dataAdapter.contentItem),
                    event.playbackPosition?.adPosition ?: 0)
            adsEventHandler.onEventPerform(adEvent, {
                chapterStateHandler.clear(seekingInterval != null)
            })
        } else {
            // Unlisted types are dropped without effect.
            when (event.type) {
                6 -> handleLoadEvent(event)
                4 -> handleProgressEvent(event)
                41 -> handlePlayerEvent(event)
                12 -> handleUserEvent(event)
                10 -> handleCompletion(event)
                else -> {}
            }
        }
    }

    override fun interrupt() {
        adsEventHandler.interruptIfPlaying(dataAdapter, getContentPosition().toMilliseconds(dataAdapter.contentItem))
    }

    override fun processClick() {
        adsEventHandler.processLearnMoreClick()
    }

    override fun captureSession(): VMNContentSession {
        return dataAdapter.session.run {
            VMNContentSession.Builder(
                    videoItem,
                    appName,
                    brandName,
                    countryCode,
                    testGroup,
                    isDev)
                    .position(getContentPosition(true))
                    .playbackResumed(isPlaybackResumed || hasContentPlayed)
                    .build()
        }
    }

    override fun getPosition() = getContentPosition(false)

    override fun setSeekTarget(position: PlayheadPosition) {
        // Recorded so that the following user seek event (subType 5) builds its interval toward
        // this position rather than staying in place.
        targetSeekPosition = position
        val streamPosition = timelinePositionMapper.getStreamPosition(PlayheadPosition.toTimePosition(position, contentItem))
        player.seekTo(streamPosition)
    }

    override fun getTsla() = dataAdapter.tsla

    override fun getContentItem(): VMNContentItem = dataAdapter.contentItem as VMNContentItem

    /**
     * Example: with a seek open from 10s to 40s, the default call returns 40s and
     * ignoringSeeking=true returns 10s; with no seek open, it returns the playhead's absolute
     * position.
     */
    private fun getContentPosition(ignoringSeeking: Boolean = false) = seekingInterval?.let {
        val pos = if (ignoringSeeking) it.from else it.to
        pos.asAbsolute(dataAdapter.contentItem as VMNContentItem)
    } ?: playhead.absolute

    private fun handleLoadEvent(event: UVPEvent) {
        // Load events are ignored until a chapter is active.
        if (!chapterStateHandler.isActive) return
        when (event.subType) {
            1 -> processLoadStart()
            2 -> processLoadEnd()
            // During a seek, doProcessSeek emits the first-frame callback instead.
            27 -> if (seekingInterval == null) {
                playerDelegate.onFirstFrame(dataAdapter)
            }
            else -> { /*nop*/
            }
        }
    }

    private fun processLoadEnd() {
        // Ends only a stall that processLoadStart began, so onEndStall always pairs with an
        // earlier onStall.
        if (!contentStalled) return
        contentStalled = false
        playerDelegate.onEndStall(dataAdapter, playhead)
    }

    private fun processLoadStart() {
        if (seekingInterval != null && !chapterStateHandler.isActive) return
        contentStalled = true
        playerDelegate.onStall(dataAdapter, playhead)
    }

    private fun handlePlayerEvent(event: UVPEvent) {
        // Player play/pause before the first chapter has loaded is ignored.
        if (!hasContentPlayed) return
        when (event.subType) {
            3 -> {
                playerDelegate.onPlayerPlay(dataAdapter, playhead)
                // When the host reports that content playback is not allowed, the player is paused
                // again at once, but the chapter is still resolved for the current playhead.
                if (!inContentPlayback()) {
                    player.pause(false)
                }
                loadChapterAt(playhead.indexed)
            }
            4 -> playerDelegate.onPlayerPause(dataAdapter, playhead)
            else -> {
            }
        }
    }

    private fun handleUserEvent(event: UVPEvent) {
        when (event.subType) {
            3 -> if (seekingInterval == null) {
                playerDelegate.onUserPlay(dataAdapter, playhead)
            }
            4 -> playerDelegate.onUserPause(dataAdapter, playhead)
            // The playhead jumps to the target immediately and the seek stays open until progress
            // catches up with it.
            5 -> {
                val advanced = targetSeekPosition?.let {
                    PlayheadAdapter(it, dataAdapter.contentItem)
                } ?: playhead
                targetSeekPosition = null
                val interval = PlayheadIntervalAdapter(playhead, advanced, PlayheadChangeType.Seeked)
                seekingInterval = interval
                playhead = advanced
                playerDelegate.onSeeking(dataAdapter, interval)
            }
            12 -> playerDelegate.foregrounded(dataAdapter)
            13 -> playerDelegate.backgrounded(dataAdapter)
            29 -> if (!contentStalled) playerDelegate.onFirstFrame(dataAdapter)
            else -> { /*ignore*/
            }
        }
    }

    private fun handleProgressEvent(event: UVPEvent) {
        when (event.subType) {
            31 -> {
                // This subtype is expected to carry a playback position; the !! throws if it does
                // not.
                val position = buildPosition(event.playbackPosition!!)
                val advanced = PlayheadAdapter(position, dataAdapter.contentItem)
                // While seeking, ticks still short of the target are dropped entirely. Example:
                // after a seek to 40s, a tick at 38s changes nothing, and a tick at 40s proceeds.
                if (seekingInterval != null &&
                        checkNotNull(seekingInterval).to.asIndexed(dataAdapter.contentItem as VMNContentItem) > position) return
                // The chapter is loaded while the seek is still open, so the transition is
                // reported as a seek. The seek is then closed, and the playhead moves last so the
                // progress interval spans old to new.
                loadChapterAt(position)

                if (seekingInterval != null) {
                    doProcessSeek(position)
                }
                dispatchChapterProgress(advanced)
                playhead = advanced
            }
            else -> { /*nop*/
            }
        }
    }

    private fun dispatchChapterProgress(newPosition: PlayheadAdapter) {
        val interval = PlayheadIntervalAdapter(playhead, newPosition, PlayheadChangeType.Advanced)
        val length = interval.length
        // Zero-length intervals and intervals during a stall produce no progress callback.
        if (1L <= length && !contentStalled) {
            val lastChapter = inCreditsPlayhead(interval)
            playerDelegate.onProgress(dataAdapter, interval, lastChapter)
        }
    }

    private fun doProcessSeek(position: PlayheadPosition) {
        seekingInterval?.let {
            playerDelegate.onSeekCompleted(dataAdapter,
                    PlayheadInterval.interval(it.from, position, PlayheadChangeType.Seeked))

            if (!contentStalled) {
                playerDelegate.onFirstFrame(dataAdapter)
            }
        }
        seekingInterval = null
    }

    /**
     * Compares the interval end, as milliseconds from zero, against closingCreditsTime. Example:
     * credits at 1200000 and an end at 1250000 give true; live items or items with no credits time
     * give false.
     */
    private fun inCreditsPlayhead(interval: PlayheadInterval) =
            !dataAdapter.isLive &&
                    dataAdapter.closingCreditsTime?.let {
                        getNextPosition(dataAdapter.contentItem, interval) >= it
                    } ?: false

    private fun getNextPosition(contentItem: VMNContentItem, interval: PlayheadInterval) =
            PlayheadPosition.ZERO.asAbsolute(contentItem).distance(interval.to.asAbsolute(contentItem), TimeUnit.MILLISECONDS)

    private fun loadChapterAt(position: PlayheadPosition) {
        // While seeking, the chapter is chosen at the seek target; the flags tell the handler
        // whether a seek is open and whether content has not yet played.
        val endLocation = seekingInterval?.to ?: position
        val nextChapterAdapter = ChapterAdapter.extractFrom(dataAdapter, endLocation)
        chapterStateHandler.update(nextChapterAdapter, endLocation, seekingInterval != null, !hasContentPlayed)
    }

    private fun handleCompletion(event: UVPEvent) {
        // Unsubscribing first stops later events from changing state during teardown.
        player.unSubscribeFromEvents(this)
        val iVideoEnd = dataAdapter.endPosition?.let {
            val playheadPosition = playhead.absolute
            val playheadTime = PlayheadPosition.toTimePosition(playheadPosition, dataAdapter.contentItem)
            val completed = it.reachedEndThreshold(playheadTime,
                    dataAdapter.contentItem,
                    COMPLETED_THRESHOLD)
            // Only subType 2 can count as the video end, and only when the playhead is within the
            // threshold of endPosition, or at zero after content played; with no endPosition the
            // result is false.
            return@let event.subType == 2 &&
                    (completed || (playheadTime == TimePosition.ZERO && hasContentPlayed))
        } ?: false
        // Passes true when the item did not reach its end.
        chapterStateHandler.clear(!iVideoEnd)
        playerDelegate.onUnloaded(dataAdapter, playhead, iVideoEnd)
        dataAdapter.instrumentationSession.close()
    }

    private fun dispatchChapterLoaded(chapterAdapter: ChapterAdapter,
                                      playPosition: PlayheadPosition,
                                      isOffsetPlayback: Boolean) {
        // A resumed session keeps the current playhead, while others start at the chapter's start;
        // an interrupted transition uses the chapter state's play position instead.
        val startIndexPosition = if (dataAdapter.isResumed) {
            playhead.indexed
        } else {
            chapterAdapter.startIndexPosition
        }

        val position = if (!isOffsetPlayback) startIndexPosition else playPosition
        playhead = PlayheadAdapter(position, dataAdapter.contentItem)

        // onReadyToPlay and onStart fire once, on the first chapter load, before onChapterStarted.
        if (!hasContentPlayed) {
            hasContentPlayed = true
            playerDelegate.onReadyToPlay(dataAdapter, playhead)
            playerDelegate.onStart(dataAdapter, playhead, dataAdapter.isResumed)
        }
        playerDelegate.onChapterStarted(chapterAdapter, dataAdapter, playhead)
    }

    private fun buildPosition(playbackPosition: PlaybackPosition) =
            when {
                // For non-live SSAI streams the content position is mapped to the index; every
                // other case, live included, maps the absolute stream position.
                !playbackPosition.isLive && playbackPosition.isSSAI -> {
                    timelinePositionMapper.contentPositionToIndexPosition(playbackPosition.contentPosition, dataAdapter)
                }
                else -> timelinePositionMapper
                        .streamPositionToIndexPosition(playbackPosition.absolutePosition, dataAdapter)
            }
}
