package com.quadafen.playplex.reporting.eden

/**
 * A watchlist screen's click: the screen's mode ("edit"), what was done ("select", "deselect",
 * "delete") and, for a removal, the mgids removed.
 */
data class WatchlistMetadata(
    val mode: String,
    val action: String,
    val mgids: List<String>? = null
) : Metadata
