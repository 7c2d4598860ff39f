/*
 * Lists the entries of the TV navigation menu as singletons, each pairing icon and label resource
 * names with a content type. Unlike the mobile menu, it offers SERIES, MOVIES and SPECIALS as
 * dynamic entries and SETTINGS and PROFILE as static ones. It has no BROWSE, MORE, ACCOUNT,
 * PRIVACY or GROWNUPS entry. Dynamic entries stay in the menu only while NavItemValidator keeps
 * them.
 */
package com.ralleria.android.neutron.modulesapi.navigation

import com.quadafen.playplex.domain.model.ScreenType

@Suppress("EnumEntryName", "ClassName")
sealed class TVNavigationMenuScreen(
    resourceModel: NavigationScreenResourceModel,
    contentType: ContentType,
) : BaseNavigationMenuScreen(resourceModel, contentType) {

    object HOME : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_home_32dp",
            text = "tv_home_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.HOME),
    )

    object SEARCH : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_search_32dp",
            text = "tv_search_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.SEARCH),
    )

    /**
     * Has the same icon and screen type as SEARCH but a browse label, so the two pass or fail
     * filtering together.
     */
    object KIDS_SEARCH : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_search_32dp",
            text = "tv_browse_navigation_value"
        ),
        contentType = ContentType.Dynamic(ScreenType.SEARCH),
    )

    /**
     * Has the same resources and screen type as SEARCH. Only object identity tells the two apart.
     */
    object KIDS_SEARCH_COMPLIANT : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_search_32dp",
            text = "tv_search_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.SEARCH),
    )

    object WATCHLIST : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "icon_watchlist",
            text = "tv_watchlist_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.WATCHLIST),
    )

    /**
     * SERIES, MOVIES and SPECIALS appear only in the TV menu. Each is kept only while its screen
     * type is configured or mandatory.
     */
    object SERIES : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "icon_tv",
            text = "tv_series_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.SERIES),
    )

    object MOVIES : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "icon_movie",
            text = "tv_movies_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.MOVIES),
    )

    object SPECIALS : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "icon_special",
            text = "tv_specials_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.SPECIALS),
    )

    /**
     * Static, so filterValid as written keeps it whatever the configuration lists.
     */
    object SETTINGS : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_settings_32dp",
            text = "tv_settings_navigation"
        ),
        contentType = ContentType.Static,
    )

    /**
     * Sets only hasAvatar, so both icon and text are null and the item has no label of its own.
     */
    object PROFILE : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            hasAvatar = true
        ),
        contentType = ContentType.Static,
    )

    /**
     * The TV menu has no plain BROWSE entry. This is its only browse item, kept only when
     * ENHANCED_BROWSE is configured or mandatory.
     */
    object ENHANCED_BROWSE : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_browse_32dp",
            text = "tv_browse_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.ENHANCED_BROWSE),
    )

    object LIVE_TV : TVNavigationMenuScreen(
        resourceModel = NavigationScreenResourceModel(
            icon = "ic_tv_32dp",
            text = "tv_live_tv_navigation"
        ),
        contentType = ContentType.Dynamic(ScreenType.LIVE_TV),
    )
}
