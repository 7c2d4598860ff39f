package com.quadafen.android.player.model

import com.quadafen.functional.Optional
import com.quadafen.util.time.TimePosition
import java.util.Collections
import java.util.NavigableMap

/**
 * A playable content item: its chapters laid out on one timeline that also holds its ad breaks.
 */
interface VMNContentItem {

    /** How the item is laid out: one stitched stream, separate clips, a live stream... */
    enum class Type(
        /** Whether the item is a live stream (with or without its recorded window). */
        @JvmField val live: Boolean,
        /** Whether the item plays as one stream, its positions counted on one timeline rather than per chapter. */
        @JvmField val segmented: Boolean
    ) {
        FULL_EPISODE(false, false),
        MONOLITHIC_EPISODE(false, true),
        STITCHED_EPISODE(false, true),
        STITCHED_CLIP(false, true),
        SINGLE_CLIP(false, false),
        PLAYLIST(false, false),
        LIVESTREAM(true, true),
        DVR(true, true)
    }

    val mgid: MGID

    val contentType: Type

    fun getChapter(index: Int): Chapter

    val chaptersCount: Int

    /** How long the item is expected to play, when known. */
    val expectedDurationInSeconds: Optional<Float>
        get() = Optional.empty()

    /** The item's title, its channel's name and its TMS episode id, when known. */
    val title: Optional<String>
        get() = Optional.empty()

    val channelName: String?
        get() = null

    val tmsEpisodeId: Optional<String>
        get() = Optional.empty()

    val isPlaylist: Boolean
        get() = false

    /** The network that serves the item's stream. */
    val cdn: String
        get() = ""

    val isAuthRequired: Boolean
        get() = false

    /** "true" where playback may resume where it was left. */
    val enableResumePlayback: Optional<String>
        get() = Optional.empty()

    /** The token of the item's stitched live session (Pluto), null for an item without one. */
    fun sessionToken(): String? = null

    /** Whether the item plays as one stream (see [Type.segmented]). */
    val isSegmented: Boolean
        get() = contentType.segmented

    /** The item's parts by their start on its timeline, each with its own duration; empty for an item of one part. */
    val segments: NavigableMap<TimePosition, VMNContentItem>
        get() = Collections.emptyNavigableMap()

    /** The index of the chapter in this item, -1 when it is not one of them. */
    fun getIndexOfChapter(chapter: Chapter?): Int = (0 until chaptersCount).firstOrNull { getChapter(it) == chapter } ?: -1

    /** The chapter whose span holds the position (start included, end excluded). */
    fun chapterContaining(position: TimePosition): Optional<Chapter> =
        Optional.ofNullable((0 until chaptersCount).map(::getChapter).firstOrNull {
            it.interval.start <= position && position < it.interval.end
        })
}
