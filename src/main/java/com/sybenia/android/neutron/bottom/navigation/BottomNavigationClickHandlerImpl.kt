/*
 * Maps a tapped menu item's id to its BottomNavAction and passes it to the callback, treating
 * reselection the same as selection. Ids not in the map do nothing.
 */
package com.sybenia.android.neutron.bottom.navigation

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

class BottomNavigationClickHandlerImpl(
    items: List<BottomNavItem>,
    private val onNavAction: (BottomNavAction) -> Unit
) : NavigationBarView.OnItemSelectedListener, NavigationBarView.OnItemReselectedListener {

    private val actionMap = items.associate { it.id to it.navAction }

    override fun onNavigationItemSelected(selectedItem: MenuItem): Boolean = onNavigationItemSelectedInternal(selectedItem)

    override fun onNavigationItemReselected(selectedItem: MenuItem) {
        onNavigationItemSelectedInternal(selectedItem)
    }

    private fun onNavigationItemSelectedInternal(selectedItem: MenuItem): Boolean {
        val action: BottomNavAction? = actionMap[selectedItem.itemId]

        action?.let(onNavAction)

        // Returning false tells NavigationBarView not to mark the tapped item as selected.
        return false
    }
}
