package com.quadafen.playplex.reporting.eden

/**
 * An overlay shown over the player, as Eden reports name it.
 */
enum class OverlayType {
    AreYouStillWatching,
    Recommendations,
    WatchNext,
    Upsell
}
