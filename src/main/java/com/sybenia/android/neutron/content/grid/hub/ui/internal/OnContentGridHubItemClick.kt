package com.sybenia.android.neutron.content.grid.hub.ui.internal

/**
 * A click on a content grid hub item; receives the grid's column count.
 */
fun interface OnContentGridHubItemClick {
    fun invoke(columnCount: Int)
}
