/*
 * Turns playback updates into chapter start, progress and end callbacks. open records whether the
 * stream began past the episode start, process resolves a chapter for each update window, and
 * updateChapter compares it with the remembered one by clip and episode id. close sends final
 * progress and drops the chapter without an end callback.
 */
package tech.priralin.videogateway.common.pluto.events

import tech.priralin.videogateway.common.pluto.PlutoChapter
import tech.priralin.videogateway.common.pluto.SessionCallback
import tech.priralin.videogateway.common.pluto.session.ContentSessionData

internal class ChapterListener(private val sessionCallback: SessionCallback) {
    private var joinedDuringChapter: Boolean = false
    private var currentChapter: PlutoChapter? = null

    // Reports the flag once, then clears it
    private val isJoinedDuringChapter: Boolean
        get() {
            val isJoinedDuringChapter = this.joinedDuringChapter
            this.joinedDuringChapter = false
            return isJoinedDuringChapter
        }

    fun open(contentData: ContentSessionData) {
        // A positive offset marks a mid-episode join; only the next onChapterStart sees it as
        // true.
        joinedDuringChapter = contentData.streamSession.streamStartOffsetFromStartOfEpisode > 0
    }

    fun process(contentData: ContentSessionData, updateInterval: LongRange) {
        val chapter = chapterFor(contentData, updateInterval) ?: return
        updateChapter(chapter, false)
    }

    fun close() {
        updateChapter(null, true)
    }

    private fun updateChapter(newChapter: PlutoChapter?, isClosed: Boolean) {
        currentChapter?.let { sessionCallback.onChapterProgress(it) }
        // Progress fires on every call; start and end fire only when the ids differ, and two nulls
        // count as equal.
        if (currentChapter?.clipId != newChapter?.clipId || currentChapter?.episodeId != newChapter?.episodeId) {
            if (!isClosed) currentChapter?.let { sessionCallback.onChapterEnd(it) }
            newChapter?.let { sessionCallback.onChapterStart(it, isJoinedDuringChapter) }
            currentChapter = newChapter
        }
        currentChapter = newChapter
    }
}
