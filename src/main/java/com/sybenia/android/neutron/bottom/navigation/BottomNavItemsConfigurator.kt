/*
 * Builds the bottom bar items: the provider's screens pass through the validator, are cut down to
 * the bar's capacity, and each survivor becomes a BottomNavItem. Menu ids come from a fixed
 * mapping, while label and icon ids are looked up by resource name at runtime from each screen's
 * resource model. Each item's action carries its position in the final list, so indexes run from 0
 * to at most 4. Validation failures, such as a missing HOME, surface as exceptions from
 * provideItems.
 */
package com.sybenia.android.neutron.bottom.navigation

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import com.ralleria.android.neutron.commons.navigation.items.BottomNavBarItemsProvider
import com.ralleria.android.neutron.modulesapi.navigation.ContentType
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.ACCOUNT
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.BROWSE
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.ENHANCED_BROWSE
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.GROWNUPS
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.HOME
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.KIDS_SEARCH
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.KIDS_SEARCH_COMPLIANT
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.LIVE_TV
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.MORE
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.PRIVACY
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.SEARCH
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.WATCHLIST
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

internal class BottomNavItemsConfigurator @Inject constructor(
    private val validator: BottomNavItemValidator,
    private val bottomNavBarItemsProvider: BottomNavBarItemsProvider,
    @ApplicationContext private val context: Context
) {
    /**
     * The index passed to createItem is the position after fitBar, not in the provider's list.
     */
    fun provideItems(): List<BottomNavItem> {
        return validator.filterValid(
            bottomNavBarItemsProvider.getItems()
        ).let(::fitBar).mapIndexed { index, navItem ->
            createItem(navItem, index)
        }
    }

    /**
     * The bar holds [MAX_ITEMS] at most, in the provider's order: home (which the validator requires) and the
     * settings item (whose badge the bar shows) stay, then the configured screens as they come, then the other
     * static items, while room is left.
     */
    private fun fitBar(items: List<MobileNavigationMenuScreen>): List<MobileNavigationMenuScreen> {
        // sortedBy is stable, so ties keep provider order. Example: with seven screens where HOME
        // and MORE rank 0, two dynamic screens rank 1 and three others rank 2, the first five
        // sorted are HOME, MORE, both dynamic ones and the first rank-2 screen.
        val kept = items.sortedBy {
            when {
                // MORE, ACCOUNT and GROWNUPS all map to the settings menu id, so each of them
                // ranks 0 here.
                it == HOME || getMenuIdForNavConfig(it) == R.id.settings_nav_item -> 0
                it.contentType is ContentType.Dynamic -> 1
                else -> 2
            }
        }.take(MAX_ITEMS)
        // Filtering the original list puts the kept screens back in provider order.
        return items.filter { it in kept }
    }

    private fun createItem(navItem: MobileNavigationMenuScreen, index: Int): BottomNavItem {
        val menuId = getMenuIdForNavConfig(navItem)
        val labelId = getLabelIdForNavConfig(navItem)
        // No icon name gives a null image; the lookup runs only when a name exists.
        val imageId =
            navItem.resourceModel.icon?.let { getImageIdForNavConfig(navItem) }
        val action = getNavActionForNavConfig(navItem, index)
        val hasAvatar = navItem.resourceModel.hasAvatar
        return BottomNavItem(menuId, labelId, imageId, hasAvatar, navItem, action)
    }

    @SuppressLint("DiscouragedApi")
    @IdRes
    private fun getMenuIdForNavConfig(navItem: MobileNavigationMenuScreen): Int {
        // The when is exhaustive over the enum, so a new screen constant needs a branch here.
        // Several screens share an id: both search variants, both browse variants, and the three
        // settings-type screens.
        return when (navItem) {
            HOME -> R.id.home_nav_item
            SEARCH -> R.id.search_nav_item
            KIDS_SEARCH, KIDS_SEARCH_COMPLIANT -> R.id.search_nav_item
            WATCHLIST -> R.id.watchlist_nav_item
            MORE,
            ACCOUNT,
            GROWNUPS -> R.id.settings_nav_item
            PRIVACY -> R.id.privacy_nav_item
            BROWSE,
            ENHANCED_BROWSE -> R.id.browse_nav_item
            LIVE_TV -> R.id.live_tv_nav_item
        }
    }

    @SuppressLint("DiscouragedApi")
    @StringRes
    private fun getLabelIdForNavConfig(navItem: MobileNavigationMenuScreen): Int {
        // Throws IllegalStateException when the text name is null; getIdentifier returns 0 when no
        // string of that name exists in the package.
        return context.resources.getIdentifier(
            navItem.resourceModel.text
                ?: error("$navItem has null text identifier."),
            "string",
            context.packageName
        )
    }

    @DrawableRes
    private fun getImageIdForNavConfig(navItem: MobileNavigationMenuScreen): Int {
        // Called only when the icon name is non-null; returns 0 if no drawable has that name.
        return context.resources.getIdentifier(
            navItem.resourceModel.icon,
            "drawable",
            context.packageName
        )
    }

    private fun getNavActionForNavConfig(
        navItem: MobileNavigationMenuScreen,
        index: Int
    ): BottomNavAction {
        // The action, unlike the menu id, separates MORE, ACCOUNT and GROWNUPS, while both search
        // variants still share ClickSearch.
        return when (navItem) {
            HOME -> BottomNavAction.ClickHome(index)
            SEARCH -> BottomNavAction.ClickSearch(index)
            KIDS_SEARCH, KIDS_SEARCH_COMPLIANT -> BottomNavAction.ClickSearch(index)
            MORE -> BottomNavAction.ClickSettings(index)
            ACCOUNT -> BottomNavAction.ClickAccount(index)
            WATCHLIST -> BottomNavAction.ClickWatchlist(index)
            PRIVACY -> BottomNavAction.ClickPrivacy(index)
            GROWNUPS -> BottomNavAction.ClickGrownups(index)
            BROWSE -> BottomNavAction.ClickBrowse(index)
            ENHANCED_BROWSE -> BottomNavAction.ClickEnhancedBrowse(index)
            LIVE_TV -> BottomNavAction.ClickEnhancedLiveTV(index)
        }
    }

    private companion object {
        /** BottomNavigationView's limit: its menu refuses a sixth item. */
        const val MAX_ITEMS = 5
    }
}
