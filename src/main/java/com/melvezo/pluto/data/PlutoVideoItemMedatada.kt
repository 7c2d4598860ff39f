/*
 * Carries the metadata for one video item as a VideoItemData value, with data-class equality,
 * hashing and copy.
 */
package com.melvezo.pluto.data

import com.quadafen.android.player.api.video.event.data.VideoItemData
import com.quadafen.android.player.model.MGID
import com.quadafen.android.player.model.VMNRating

/**
 * Callers must pass the three ids, mgid, cdn and videoDescriptor; isLive defaults to true, every
 * other flag to false and rating to null.
 */
data class PlutoVideoItemMedatada(

    override val channelId: String,
    override val episodeId: String,
    override val chapterId: String,
    override val mgid: MGID,
    override val isResumed: Boolean = false,
    override val isSegmented: Boolean = false,
    override val isFullEpisode: Boolean = false,
    override val isSsai: Boolean = false,
    override val hasThumbnails: Boolean = false,
    override val isLive: Boolean = true,
    override val cdn: String,
    override val videoDescriptor: String,
    override val rating: VMNRating? = null

) : VideoItemData
