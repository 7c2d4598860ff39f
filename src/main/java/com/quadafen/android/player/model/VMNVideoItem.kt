/*
 * Immutable Serializable record of one video's metadata; every field has a default (null, false,
 * OTHER, an empty list or zero), so an instance can be built from any subset of values.
 */
package com.quadafen.android.player.model

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all twenty-four constructor properties, so two
 * items differing only in sysRefs are unequal.
 */
public data class VMNVideoItem(
    val mgid: String? = null,
    val title: String? = null,
    val reportingTitle: String? = null,
    val seasonNumber: Int? = null,
    val episodeNumber: String? = null,
    val episodeAiringOrder: Int? = null,
    val airDate: Long? = null,
    val publishDate: Long? = null,
    val franchise: String? = null,
    val franchiseId: String? = null,
    val videoServiceUrl: String? = null,
    val videoOverlayRecUrl: String? = null,
    val closingCreditsTimeInMillis: Long? = null,
    val showRatingOverlay: Boolean = false,
    val rating: VMNRating? = null,
    val videoDescriptor: String? = null,
    val streamType: VMNStreamType = VMNStreamType.OTHER,
    val genres: List<String> = emptyList(),
    val category: List<String> = emptyList(),
    val durationInMillis: Long = 0,
    val digitalExclusive: Boolean? = null,
    val sysRefs: List<VMNSysRef>? = null,
    val channelId: String? = null,
    val channelName: String? = null
) : Serializable
