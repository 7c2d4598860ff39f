/*
 * Relays player callbacks to the delegates behind the repeater in two forms: direct did/will calls
 * that take the item's uvpData and the indexed playhead, and typed event objects. Content, user
 * and player events also carry the current result of inContentPlayback(). Two flags persist
 * between calls. seeking is true from onSeeking until onSeekCompleted finishes, and
 * playingChapterFromBeginning is set by loaded and reset after each chapter ends. Together they
 * decide whether chapter STARTED and ENDED events fire, so loaded must run before the chapter
 * callbacks and each onSeeking needs a matching onSeekCompleted.
 */
package com.melvezo.android.player.handlers.adapters

import com.quadafen.android.player.api.VMNPlayerDelegate
import com.quadafen.android.player.api.video.event.ChapterEvent
import com.quadafen.android.player.api.video.event.ContentEvent
import com.quadafen.android.player.api.video.event.PlayerEvent
import com.quadafen.android.player.api.video.event.PlayerLifecycleEvent
import com.quadafen.android.player.api.video.event.UserEvent
import com.quadafen.android.player.model.PlayheadInterval
import com.quadafen.mgmt.RegisteringRepeater

/**
 * The delegate is fetched with repeater.get() for each notification, and inContentPlayback is
 * queried every time an event is built, so each event reflects the state at the moment it is sent.
 */
internal class PlayerDelegateAdapter(
    private val repeater: RegisteringRepeater<VMNPlayerDelegate>,
    private val inContentPlayback: () -> Boolean
) {

    /**
     * While true, onChapterStarted skips STARTED and onChapterEnded skips ENDED, so chapter
     * boundaries crossed by a seek are not reported as natural starts or ends.
     */
    private var seeking = false
    /**
     * False only for the first chapter of a resumed item. For example, a resumed item sets it
     * false in loaded, its first onChapterStarted emits LOADED but not STARTED, onChapterEnded
     * sets it back to true, and the next chapter emits STARTED.
     */
    private var playingChapterFromBeginning = true

    fun loaded(
        dataAdapter: ItemDataAdapter,
        playhead: PlayheadAdapter
    ) {
        // Set before any notification so that chapter callbacks arriving after loading see the
        // resume state.
        playingChapterFromBeginning = dataAdapter.isResumed.not()
        repeater.get().didLoadContentItem(dataAdapter.uvpData, playhead.indexed)
        repeater.get().didStartContentItem(dataAdapter.uvpData)
        // LOADED and INFO are sent back to back with the same chapter and playhead, after both
        // delegate calls.
        repeater.get().onContentEvent(
            ContentEvent(
                ContentEvent.Type.LOADED,
                dataAdapter,
                dataAdapter.currentChapter,
                playhead,
                inContentPlayback()
            )
        )
        repeater.get().onContentEvent(
            ContentEvent(
                ContentEvent.Type.INFO,
                dataAdapter,
                dataAdapter.currentChapter,
                playhead,
                inContentPlayback()
            )
        )
    }

    /**
     * Also invoked by foregrounded, so a return to the foreground repeats these first-frame
     * notifications.
     */
    fun onFirstFrame(dataAdapter: ItemDataAdapter) {
        repeater.get().didRenderFirstFrame(dataAdapter.uvpData)
        repeater.get().onPlayerLifecycleEvent(
            PlayerLifecycleEvent(
                PlayerLifecycleEvent.Type.RENDERED_FIRST_FRAME,
                dataAdapter
            )
        )
    }

    fun onStall(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didStall(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(ContentEvent.Type.BUFFERING, dataAdapter, dataAdapter.currentChapter, playhead, inContentPlayback())
        )
    }

    fun onEndStall(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didEndStall(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(ContentEvent.Type.BUFFERED, dataAdapter, dataAdapter.currentChapter, playhead, inContentPlayback())
        )
    }

    fun onSeeking(dataAdapter: ItemDataAdapter, interval: PlayheadIntervalAdapter) {
        // Set first, so the flag is already true when the delegate hears about the seek.
        seeking = true
        repeater.get().onContentEvent(
            ContentEvent(ContentEvent.Type.SEEKING, dataAdapter, dataAdapter.currentChapter, interval.end, inContentPlayback())
        )
        repeater.get().willSeek(dataAdapter.uvpData, interval)
    }

    /**
     * Takes a raw PlayheadInterval and wraps interval.to in a PlayheadAdapter for the item's
     * contentItem to build the SOUGHT playhead.
     */
    fun onSeekCompleted(dataAdapter: ItemDataAdapter, interval: PlayheadInterval) {
        repeater.get().didSeek(dataAdapter.uvpData, interval)
        repeater.get().onContentEvent(
            ContentEvent(
                ContentEvent.Type.SOUGHT,
                dataAdapter,
                dataAdapter.currentChapter,
                PlayheadAdapter(interval.to, dataAdapter.contentItem),
                inContentPlayback()
            )
        )
        // Cleared last, so the flag stays true through both seek-completion notifications.
        seeking = false
    }

    /**
     * Uses the same didPlay call as onPlayerPlay and onReadyToPlay; only the UserEvent type marks
     * the play as user-initiated.
     */
    fun onUserPlay(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didPlay(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onUserEvent(
            UserEvent(UserEvent.Type.PLAY, dataAdapter, dataAdapter.currentChapter, playhead, inContentPlayback())
        )
    }

    fun onUserPause(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didStop(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onUserEvent(
            UserEvent(UserEvent.Type.PAUSE, dataAdapter, dataAdapter.currentChapter, playhead, inContentPlayback())
        )
    }

    /**
     * Pairs with onUserPlay; the PlayerEvent type marks the play as coming from the player rather
     * than the user.
     */
    fun onPlayerPlay(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didPlay(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onPlayerEvent(
            PlayerEvent(PlayerEvent.Type.PLAY, dataAdapter, dataAdapter.currentChapter, playhead, inContentPlayback())
        )
    }

    fun onPlayerPause(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didStop(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onPlayerEvent(
            PlayerEvent(PlayerEvent.Type.PAUSE, dataAdapter, dataAdapter.currentChapter, playhead, inContentPlayback())
        )
    }

    /**
     * Sends only the typed STARTED event with no direct delegate call, and it is the only event
     * here that carries joinedInTheMiddle.
     */
    fun onStart(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter, joinedInTheMiddle: Boolean) =
        this.repeater.get().onContentEvent(
            ContentEvent(
                ContentEvent.Type.STARTED,
                dataAdapter,
                dataAdapter.currentChapter,
                playhead,
                inContentPlayback(),
                joinedInTheMiddle
            )
        )

    fun onReadyToPlay(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didPlay(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(
                ContentEvent.Type.STARTED_PLAYING,
                dataAdapter,
                dataAdapter.currentChapter,
                playhead,
                inContentPlayback()
            )
        )
    }

    /**
     * The credits flag goes only to didProgress, and the event reports interval.end as the current
     * position.
     */
    fun onProgress(dataAdapter: ItemDataAdapter, interval: PlayheadIntervalAdapter, onCreditsPlayhead: Boolean) {
        repeater.get().didProgress(dataAdapter.uvpData, interval, onCreditsPlayhead)
        repeater.get().onContentEvent(
            ContentEvent(
                ContentEvent.Type.PROGRESS,
                dataAdapter,
                dataAdapter.currentChapter,
                interval.end,
                inContentPlayback()
            )
        )
    }

    /**
     * Runs in this order: didLoadChapter, the LOADED event, an optional STARTED event, then
     * didStartChapter. didStartChapter is called whether or not STARTED fired.
     */
    fun onChapterStarted(chapterAdapter: ChapterAdapter, data: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didLoadChapter(data.uvpData, chapterAdapter.chapter)
        repeater.get().onChapterEvent(
            ChapterEvent(
                ChapterEvent.Type.LOADED,
                chapterAdapter,
                playhead
            )
        )
        // STARTED requires that no seek is in progress, that the chapter is played from its
        // beginning and that it is not live. A resumed first chapter or a live chapter therefore
        // gets LOADED only.
        if (seeking.not() && playingChapterFromBeginning && chapterAdapter.chapter.isLive().not()) {
            repeater.get().onChapterEvent(
                ChapterEvent(
                    ChapterEvent.Type.STARTED,
                    chapterAdapter,
                    playhead
                )
            )
        }
        repeater.get().didStartChapter(data.uvpData, chapterAdapter.chapter, playhead.indexed)
    }

    fun onChapterEnded(chapterAdapter: ChapterAdapter, data: ItemDataAdapter, playhead: PlayheadAdapter, complete: Boolean) {
        // The delegate always receives the complete flag, even when the ENDED event below is
        // suppressed.
        repeater.get().didEndChapter(data.uvpData, chapterAdapter.chapter, complete, playhead.indexed)
        // ENDED fires only for a completed, non-live chapter that was not left by seeking.
        if (complete && seeking.not() && chapterAdapter.chapter.isLive().not()) {
            repeater.get().onChapterEvent(
                ChapterEvent(
                    ChapterEvent.Type.ENDED,
                    chapterAdapter,
                    playhead
                )
            )
        }
        repeater.get().didUnloadChapter(data.uvpData, chapterAdapter.chapter)
        repeater.get().onChapterEvent(
            ChapterEvent(
                ChapterEvent.Type.UNLOADED,
                chapterAdapter,
                playhead
            )
        )
        // Reset so that every chapter after a resumed one counts as played from its beginning.
        playingChapterFromBeginning = true
    }

    /**
     * Runs in this order: ENDED (only when completed), CLOSED with didStop through onStop,
     * didEndContentItem, didUnloadContentItem, then UNLOADED.
     */
    fun onUnloaded(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter, completed: Boolean) {
        if(completed)
            repeater.get().onContentEvent(ContentEvent(
                ContentEvent.Type.ENDED, dataAdapter, dataAdapter.currentChapter, playhead, inContentPlayback()))
        onStop(dataAdapter, playhead)
        repeater.get().didEndContentItem(dataAdapter.uvpData, completed)
        repeater.get().didUnloadContentItem(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(
                ContentEvent.Type.UNLOADED,
                dataAdapter,
                dataAdapter.currentChapter,
                playhead,
                inContentPlayback()
            )
        )
    }

    /**
     * Emits FOREGROUND first, then replays the first-frame notifications.
     */
    fun foregrounded(dataAdapter: ItemDataAdapter) {
        repeater.get().onPlayerLifecycleEvent(
            PlayerLifecycleEvent(PlayerLifecycleEvent.Type.FOREGROUND, dataAdapter)
        )
        onFirstFrame(dataAdapter)
    }

    fun backgrounded(dataAdapter: ItemDataAdapter) {
        repeater.get().onPlayerLifecycleEvent(
            PlayerLifecycleEvent(PlayerLifecycleEvent.Type.BACKGROUND, dataAdapter)
        )
    }

    /**
     * Called only from onUnloaded, so CLOSED always comes before the content item is ended and
     * unloaded.
     */
    private fun onStop(dataAdapter: ItemDataAdapter, playhead: PlayheadAdapter) {
        repeater.get().didStop(dataAdapter.uvpData, playhead.indexed)
        repeater.get().onContentEvent(
            ContentEvent(
                ContentEvent.Type.CLOSED,
                dataAdapter,
                dataAdapter.currentChapter,
                playhead,
                inContentPlayback()
            )
        )
    }
}
