/*
 * Describes one chapter as events see it: its identity, editorial metadata, beacons, custom
 * fields, parent item, and span on the item's timeline. EMPTY is the value used for no chapter.
 * Its strings are empty or null, its collections are empty, and its parent is VideoItemData.EMPTY.
 */
package com.quadafen.android.player.api.video.event.data

import com.quadafen.android.player.model.Beacon
import com.quadafen.android.player.model.MGID

/**
 * The metadata of one chapter that chapter, ad and player events carry; positions are
 * milliseconds on the item's timeline.
 */
interface ChapterData {
    val mgid: MGID
    val title: String?
    val airDate: String?
    val ownerOrg: String?
    val artist: String?
    val linearPubDate: String?
    val contentType: String?
    val contentDescriptor: String?
    val isDigitalExclusive: Boolean?
    val beacons: Set<Beacon>
    val customFieldsData: Map<String, String>
    val mediaGroupSchemeCategories: Map<String, String>
    val franchise: String
    val seasonN: String
    val episodeN: String
    /**
     * Unlike startPosition and endPosition, this is in seconds and nullable, so it can be absent
     * even when the positions are set.
     */
    val expectedDurationInSeconds: Float?
    val isLive: Boolean
    /**
     * VideoItemData.indexOfChapter finds a chapter among its parent's chapterMGIDs by mgid. A
     * chapter whose mgid is not in that list gets -1.
     */
    val parent: VideoItemData
    /**
     * Milliseconds, so a chapter from 0 to 90000 spans 90 s. EMPTY sets both positions to 0, a
     * zero-length span.
     */
    val startPosition: Long
    val endPosition: Long

    companion object {
        /** No chapter: empty values, an empty MGID and [VideoItemData.EMPTY] as parent. */
        @JvmField
        val EMPTY: ChapterData = object : ChapterData {
            override val mgid = MGID("")
            override val title: String? = null
            override val airDate: String? = null
            override val ownerOrg: String? = null
            override val artist: String? = null
            override val linearPubDate: String? = null
            override val contentType: String? = null
            override val contentDescriptor: String? = null
            override val isDigitalExclusive: Boolean? = null
            override val beacons = emptySet<Beacon>()
            override val customFieldsData = emptyMap<String, String>()
            override val mediaGroupSchemeCategories = emptyMap<String, String>()
            override val franchise = ""
            override val seasonN = ""
            override val episodeN = ""
            override val expectedDurationInSeconds: Float? = null
            override val isLive = false
            override val parent = VideoItemData.EMPTY
            override val startPosition = 0L
            override val endPosition = 0L
        }
    }
}
