/*
 * Builds a chapter view of a content item at a given playhead position. The factory in the
 * companion converts the position, asks the item for its chapter there, and copies that chapter's
 * fields into a ChapterData implementation. Optional values are unwrapped along the way. The
 * original Chapter is kept, and isEqualTo uses it to compare instances by chapter id.
 */
package com.melvezo.android.player.handlers.adapters

import com.melvezo.android.player.chapterAt
import com.melvezo.android.player.endTimePosition
import com.melvezo.android.player.startTimePosition
import com.quadafen.android.player.api.video.event.data.ChapterData
import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import java.util.concurrent.TimeUnit

/**
 * parent is the ItemDataAdapter the chapter was taken from. startPosition and endPosition come
 * from the chapter's interval as time positions.
 */
internal class ChapterAdapter(
    override val mgid: MGID,
    override val title: String?,
    override val airDate: String?,
    override val ownerOrg: String?,
    override val franchise: String,
    override val seasonN: String,
    override val episodeN: String,
    override val isLive: Boolean,
    override val expectedDurationInSeconds: Float?,
    override val parent: VideoItemData,
    override val startPosition: Long,
    override val endPosition: Long,
    val startIndexPosition: PlayheadPosition.Indexed,
    val chapter: Chapter,
    override val artist: String?,
    override val linearPubDate: String?,
    override val contentType: String?,
    override val contentDescriptor: String?,
    override val isDigitalExclusive: Boolean?,
    override val beacons: Set<Beacon>,
    override val customFieldsData: Map<String, String>,
    override val mediaGroupSchemeCategories: Map<String, String>
) : ChapterData {

    companion object {
        /**
         * Returns null when chapterAt finds no chapter for the converted position.
         */
        fun extractFrom(dataAdapter: ItemDataAdapter, targetPosition: PlayheadPosition): ChapterAdapter? {
            // The target may be in another position form, so it is first turned into a time
            // position against the item's content.
            val position =
                PlayheadPosition.toTimePosition(targetPosition, dataAdapter.contentItem)
            return dataAdapter.contentItem.chapterAt(position)?.let {
                // Optional strings become null, except franchise, seasonN and episodeN. Their
                // properties are non-null, so those three default to an empty string.
                // startIndexPosition points to offset 0 ms within the chapter's sequence index.
                ChapterAdapter(
                    mgid = it.mgid,
                    title = it.title.orNull(),
                    ownerOrg = it.ownerOrg.orNull(),
                    franchise = it.franchise.orElse(""),
                    airDate = it.airDate.orNull(),
                    seasonN = it.seasonN.orElse(""),
                    episodeN = it.episodeN.orElse(""),
                    isLive = it.isLive,
                    expectedDurationInSeconds = it.expectedDurationInSeconds.orNull(),
                    parent = dataAdapter,
                    startPosition = it.interval.startTimePosition(),
                    endPosition = it.interval.endTimePosition(),
                    startIndexPosition = PlayheadPosition
                        .indexedPosition(
                            it.sequenceIndex, 0L, TimeUnit.MILLISECONDS
                        ),
                    chapter = it,
                    artist = it.artist.orNull(),
                    linearPubDate = it.linearPubDate.orNull(),
                    contentType = it.contentType.orNull(),
                    contentDescriptor = it.contentDescriptor.orNull(),
                    isDigitalExclusive = it.isDigitalExclusive.orNull(),
                    beacons = it.beacons,
                    customFieldsData = it.customFieldsData,
                    mediaGroupSchemeCategories = it.mediaGroupSchemeCategories
                )
            }
        }
    }

    /**
     * Only chapter ids are compared. A null other is compared as null, so it gives false for any
     * non-null id.
     */
    fun isEqualTo(other: ChapterAdapter?) = chapter.id == other?.chapter?.id
}
