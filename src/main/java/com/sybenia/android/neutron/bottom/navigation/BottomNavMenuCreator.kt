/*
 * Fills a BottomNavigationView's menu from the configurator's items and wires taps to a
 * BottomNavAction callback. setup adds the items first, checking the HOME item, then registers one
 * handler object as both the selected and the reselected listener.
 */
package com.sybenia.android.neutron.bottom.navigation

import android.view.Menu
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sybenia.shared.android.ktx.overlayIconWithView
import com.ralleria.android.neutron.commons.ui.grownup.userprofile.AvatarView
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen
import javax.inject.Inject

internal class BottomNavMenuCreator @Inject constructor(
    private val navItemsConfigurator: BottomNavItemsConfigurator
) {
    fun setup(bottomNav: BottomNavigationView, onNavAction: (BottomNavAction) -> Unit) {
        val items = navItemsConfigurator.provideItems()

        addItemsToMenu(bottomNav, items, provideSelectedItemId(items))
        setListeners(bottomNav, onNavAction)
    }

    /**
     * Returns the id of the first HOME item, or else the first item's id. An empty list makes
     * first() throw NoSuchElementException.
     */
    private fun provideSelectedItemId(items: List<BottomNavItem>) =
        items.firstOrNull { it.navigationMenuScreen == MobileNavigationMenuScreen.HOME }?.id ?: items.first().id

    private fun setListeners(bottomNav: BottomNavigationView, onNavAction: (BottomNavAction) -> Unit) {
        // The handler's id-to-action map comes from a separate provideItems call, not from the
        // list that filled the menu.
        val impl = BottomNavigationClickHandlerImpl(navItemsConfigurator.provideItems(), onNavAction)
        bottomNav.setOnItemSelectedListener(impl)
        bottomNav.setOnItemReselectedListener(impl)
    }

    /**
     * Each item's id becomes its MenuItem id, which is the key the click handler looks up. Every
     * item gets the same Menu.NONE order, so the menu shows them in list order.
     */
    private fun addItemsToMenu(bottomNav: BottomNavigationView, validItems: List<BottomNavItem>, selectedItemId: Int) {
        validItems.forEach { item ->
            val menuItem = bottomNav.menu
                .add(
                    Menu.NONE,
                    item.id,
                    Menu.NONE,
                    bottomNav.context.getString(item.label)
                )

            item.image?.let {
                menuItem.icon = ContextCompat.getDrawable(bottomNav.context, it)
            }

            if (item.id == selectedItemId) {
                menuItem.isChecked = true
            }

            // Avatar items get an AvatarView laid over the icon of the menu item with the same id.
            if (item.hasAvatar) {
                val avatar = AvatarView(bottomNav.context).apply {
                    id = R.id.avatar
                    setTextColor(com.sybenia.android.neutron.ds20.ui.R.color.img_object)
                    setTextSize(R.dimen.bottom_navigation_avatar_text_size)
                    setFontFamily(com.ralleria.android.neutron.commons.R.font.font_regular)
                }

                bottomNav.overlayIconWithView(avatar, item.id)
            }
        }
    }
}
