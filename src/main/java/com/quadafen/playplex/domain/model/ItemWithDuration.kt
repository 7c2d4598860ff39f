package com.quadafen.playplex.domain.model

/** A playable item's length: in milliseconds and as text. */
interface ItemWithDuration {
    val duration: Long
    val formattedDuration: String
    val closingCreditsTime: ClosingCreditsTime?
}
