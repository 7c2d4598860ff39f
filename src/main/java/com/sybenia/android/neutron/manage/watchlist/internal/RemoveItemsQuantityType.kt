/*
 * Tells how many items a removal covers; a single item also carries its title.
 */
package com.sybenia.android.neutron.manage.watchlist.internal

sealed class RemoveItemsQuantityType {
    data class SingleItem(val title: String) : RemoveItemsQuantityType()
    object MultipleItems : RemoveItemsQuantityType()
    object NoItems : RemoveItemsQuantityType()
}
