package com.quadafen.playplex.reporting

/**
 * What a watchlist button did to the item: added it or removed it.
 */
enum class WatchlistAction(val actionName: String) {
    ADD("add"),
    REMOVE("remove")
}
