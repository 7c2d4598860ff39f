package com.sybenia.android.neutron.ds20.ui.table.logo

/** Placement rules of the logo grid's cells. */
internal object PaladinLogoGridUtil {

    /**
     * True for the last cell when it is alone in its row of an odd number of columns: it then takes
     * the whole row and its decoration insets it to the middle column.
     */
    fun shouldDisplayItemOnCenter(itemCount: Int, position: Int, itemsInRow: Int): Boolean =
        itemsInRow > 1 && itemsInRow % 2 == 1 && itemCount % itemsInRow == 1 && position == itemCount - 1
}
