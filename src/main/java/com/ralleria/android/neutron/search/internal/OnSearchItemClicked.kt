package com.ralleria.android.neutron.search.internal

/** A search result was clicked; it is given the column count of the results grid. */
fun interface OnSearchItemClicked {
    fun invoke(columnCount: Int)
}
