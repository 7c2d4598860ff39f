package com.sybenia.android.neutron.enhanced.browse.internal.item

/**
 * An element of the enhanced browse list: a category's row ([BrowseRowItemViewModel]) or one item's
 * card ([BrowseSingleItemViewModel]); [id] tells the elements of a list apart.
 */
sealed interface BrowseItemViewModel {
    val id: String
}
