package com.ralleria.android.neutron.commons.navigation.items

import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen

/**
 * The screens that the bottom navigation bar offers, in their order on the bar.
 */
interface BottomNavBarItemsProvider {
    fun getItems(): List<MobileNavigationMenuScreen>
}
