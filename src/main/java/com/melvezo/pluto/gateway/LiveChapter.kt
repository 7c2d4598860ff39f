/*
 * Describes a live stream position as a player Chapter. Its id and MGID come from the given MGID,
 * and the content descriptor is passed through unchanged. Every other metadata getter returns an
 * empty Optional, there are no beacons, the start offset is zero and isLive always reports true.
 * The session and chapter are read only during construction, to copy three identifier strings.
 */
package com.melvezo.pluto.gateway

import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.functional.Optional
import tech.priralin.videogateway.common.pluto.PlutoChapter
import tech.priralin.videogateway.common.pluto.PlutoStreamSession

class LiveChapter(
    private val chapterMgid: MGID,
    private val descriptor: Optional<String>,
    currentSession: PlutoStreamSession?,
    chapter: PlutoChapter?
) : Chapter {
    /**
     * If the session, its stream info or the stream id is null, this field holds the four-letter
     * text "null" rather than a Kotlin null. The two fields below use the same fallback.
     */
    val channelId = currentSession?.streamInfo?.streamId ?: "null"
    val episodeId = chapter?.episodeId ?: "null"
    val chapterId = chapter?.clipId ?: "null"

    override fun getId() = chapterMgid.toString()

    override fun getExpectedDurationInSeconds() = Optional.empty<Float>()

    override fun getTitle() = Optional.empty<String>()

    override fun getFranchise() = Optional.empty<String>()

    override fun getContentType() = Optional.empty<String>()

    override fun getAirDate() = Optional.empty<String>()

    override fun getLinearPubDate() = Optional.empty<String>()

    override fun isDigitalExclusive() = Optional.empty<Boolean>()

    override fun getSeasonN() = Optional.empty<String>()

    override fun getEpisodeN() = Optional.empty<String>()

    override fun getContentDescriptor() = descriptor

    override fun getMgid() = chapterMgid

    override fun getBeacons() = setOf<Beacon>()

    override fun getStartOffset() = 0L

    override fun isLive() = true

    override fun toVerboseString() = "LiveChapter"
}
