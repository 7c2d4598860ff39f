package com.quadafen.android.player.model

import java.io.Serializable

/**
 * The content rating overlay shown over playback: its images, place, size (percentages of the
 * player) and how long it stays, in seconds.
 */
data class VMNRating(
    val clickUrl: String?,
    val sizePercentage: Int,
    val duration: Int,
    val positionPercentageX: Int,
    val positionPercentageY: Int,
    val primaryRatingImageUrl: String?,
    val primaryRatingImageTitle: String?,
    val primaryRatingImageWidth: Int,
    val primaryRatingImageHeight: Int,
    val secondaryRatingImageUrl: String?,
    val secondaryRatingImageWidth: Int,
    val secondaryRatingImageHeight: Int,
    val ratingType: String
) : Serializable
