/*
 * Lists the entries of the mobile navigation menu as singletons, each pairing resource names for
 * an icon and a label with a content type. Dynamic entries name a ScreenType, and
 * NavItemValidator.filterValid keeps them only when the app configuration lists that screen or the
 * validator calls it mandatory. Static entries always pass that filter. Icons and labels are held
 * as name strings rather than resource ids, so a misspelt name compiles and only fails when
 * something resolves it.
 */
package com.ralleria.android.neutron.modulesapi.navigation

import com.quadafen.playplex.domain.model.ScreenType

@Suppress("ClassName")
sealed class MobileNavigationMenuScreen(
    resourceModel: NavigationScreenResourceModel,
    contentType: ContentType,
) : BaseNavigationMenuScreen(resourceModel, contentType) {
    object HOME : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_home",
            text = "nav_menu_item_home",
        ),
        contentType = ContentType.Dynamic(ScreenType.HOME),
    )

    object SEARCH : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_search",
            text = "nav_menu_item_search",
        ),
        contentType = ContentType.Dynamic(ScreenType.SEARCH),
    )

    /**
     * Shares SEARCH's icon and screen type but shows the browse label, so it passes filtering
     * exactly when SEARCH does.
     */
    object KIDS_SEARCH : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_search",
            text = "nav_menu_item_browse",
        ),
        contentType = ContentType.Dynamic(ScreenType.SEARCH),
    )

    /**
     * Has the same icon, label and screen type as SEARCH. Only object identity tells the two
     * apart.
     */
    object KIDS_SEARCH_COMPLIANT : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_search",
            text = "nav_menu_item_search",
        ),
        contentType = ContentType.Dynamic(ScreenType.SEARCH),
    )

    object WATCHLIST : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_watchlist",
            text = "nav_menu_item_watchlist"
        ),
        contentType = ContentType.Dynamic(ScreenType.WATCHLIST),
    )

    /**
     * Static, like ACCOUNT, PRIVACY and GROWNUPS, so filterValid as written never drops it.
     */
    object MORE : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_more",
            text = "nav_menu_item_more"
        ),
        contentType = ContentType.Static,
    )

    /**
     * Sets hasAvatar instead of an icon, so icon stays null and the code that draws the item must
     * cope with that.
     */
    object ACCOUNT : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            hasAvatar = true,
            text = "nav_menu_item_account",
        ),
        contentType = ContentType.Static,
    )

    object PRIVACY : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_privacy",
            text = "nav_menu_item_privacy",
        ),
        contentType = ContentType.Static,
    )

    object GROWNUPS : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_grownups",
            text = "nav_menu_item_grownups",
        ),
        contentType = ContentType.Static,
    )

    object BROWSE : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_browse",
            text = "nav_menu_item_browse",
        ),
        contentType = ContentType.Dynamic(ScreenType.BROWSE),
    )

    /**
     * Shares icon and label with BROWSE but maps to a different screen type, so which of the two
     * survives depends on which type the configuration lists.
     */
    object ENHANCED_BROWSE : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_nav_menu_browse",
            text = "nav_menu_item_browse",
        ),
        contentType = ContentType.Dynamic(ScreenType.ENHANCED_BROWSE),
    )

    /**
     * Uses the same icon name as the TV menu's LIVE_TV rather than an ic_nav_menu_ icon.
     */
    object LIVE_TV : MobileNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_tv_32dp",
            text = "nav_menu_item_live_tv",
        ),
        contentType = ContentType.Dynamic(ScreenType.LIVE_TV),
    )
}
