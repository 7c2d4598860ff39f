package com.sybenia.android.neutron.bottom.navigation

import com.ralleria.android.neutron.commons.navigation.items.BottomNavBarItemsProvider
import com.ralleria.android.neutron.modulesapi.home.HomeConfig
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen
import javax.inject.Inject

/**
 * The phone app's bottom bar in its order; BottomNavItemValidator then drops the dynamic screens
 * that the app configuration does not list (of BROWSE and ENHANCED_BROWSE the configuration keeps
 * one), and BottomNavItemsConfigurator keeps what the bar holds. Privacy comes last, where the
 * flavour's home shows its privacy button (HomeConfig.showPrivacy, as the classic home's bar reads it).
 */
internal class BottomNavBarItemsProviderImpl @Inject constructor(
    private val homeConfig: HomeConfig
) : BottomNavBarItemsProvider {

    override fun getItems(): List<MobileNavigationMenuScreen> = listOfNotNull(
        MobileNavigationMenuScreen.HOME,
        MobileNavigationMenuScreen.SEARCH,
        MobileNavigationMenuScreen.BROWSE,
        MobileNavigationMenuScreen.ENHANCED_BROWSE,
        MobileNavigationMenuScreen.LIVE_TV,
        MobileNavigationMenuScreen.WATCHLIST,
        MobileNavigationMenuScreen.MORE,
        MobileNavigationMenuScreen.PRIVACY.takeIf { homeConfig.showPrivacy }
    )
}
