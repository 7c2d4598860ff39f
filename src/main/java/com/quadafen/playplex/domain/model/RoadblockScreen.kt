/*
 * Holds the content of a roadblock screen, such as its cards and header text; every field has a
 * default.
 */
package com.quadafen.playplex.domain.model

data class RoadblockScreen(
    val backgroundUrl: String? = null,
    val cards: List<ScreenCard> = emptyList(),
    val switchingIntervalSeconds: Int? = null,
    val mgid: String? = null,
    val header: String? = null,
    val subheader: String? = null
)
