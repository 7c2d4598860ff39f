package com.sybenia.android.neutron.manage.watchlist.ui.internal

/**
 * A click on a watchlist item; receives the grid's column count.
 */
fun interface OnManageWatchlistItemClick {
    fun invoke(columnCount: Int)
}
