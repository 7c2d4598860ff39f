/*
 * Gathers what the player's adapters know about one content item into one value: identity, titles,
 * timing, segments and chapters, playback source, DRM, ads and catalogue metadata. It holds no
 * logic. Because it is a Kotlin data class, equals, hashCode, toString and copy cover every
 * constructor property.
 */
package com.quadafen.android.player.utils.adapters

import com.quadafen.android.player.model.Chapter
import com.quadafen.android.player.model.ClipDescriptor
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.PlayheadPosition
import com.quadafen.android.player.model.VMNContentItem
import com.quadafen.util.time.TimePosition
import java.net.URI
import java.util.NavigableMap

/**
 * Only ima, sessionToken, digitalExclusive, channelId, channelName, pauseAdUrl and
 * plutoStitcherURL default to null, so every other argument must be passed, even when it is
 * nullable. The segments map is out-projected, so entries read as ClipDescriptor, but none can be
 * inserted through this property.
 */
data class ContentItemData (
        val isLive: Boolean,
        val id: String,
        val videoTitle:String?,
        val seriesTitle:String?,
        val episodeTitle:String?,
        val ima: Ima? = null,
        val segments: NavigableMap<TimePosition, out ClipDescriptor>,
        val chapters: List<Chapter>,
        val durationInSeconds: Float?,
        val appName:String,
        val isPlaylist: Boolean,
        val isSeekable: Boolean,
        val isFullEpisode: Boolean,
        val contentMgid: MGID,
        val isAuthRequired:Boolean,
        val endPosition: PlayheadPosition?,
        val contentType: VMNContentItem.Type,
        val source:URI,
        val sessionToken: String?=null,
        val cdn: String,
        val contentPosition:Long,
        val franchise:String?,
        val franchiseId:String?,
        val contentTypeLiteral:String?,
        val thumbnailsUlr:String?,
        val drmData:DrmData?,
        val digitalExclusive:Boolean?=null,
        val channelId:String? = null,
        val channelName:String? = null,
        val pauseAdUrl:String? = null,
        val plutoStitcherURL:String? = null,
        val seasonNumber:Int?,
        val episodeAiringOrder:Int?,
        val genres:List<String>
)
