/*
 * Narrows the configured menu screens for the bottom bar. The base class filter runs first; then
 * the watchlist screen is dropped unless its feature flag is on, and the compliant kids search
 * screen is dropped unless search config enables it. The filtered list must still contain HOME, or
 * filterValid throws. isScreenMandatory tells the base class that only the HOME screen type is
 * mandatory.
 */
package com.sybenia.android.neutron.bottom.navigation

import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen
import com.ralleria.android.neutron.modulesapi.navigation.NavItemValidator
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject

internal class BottomNavItemValidator @Inject constructor(
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val featureFlagValueProvider: FeatureFlagValueProvider,
    private val searchConfig: SearchConfig
) : NavItemValidator<MobileNavigationMenuScreen>(appConfigurationHolder) {
    /**
     * Order matters: the HOME check runs on the final list, after every filter has run.
     */
    override fun filterValid(items: List<MobileNavigationMenuScreen>): List<MobileNavigationMenuScreen> {
        return super.filterValid(items)
            .filter { watchlistPredicate(it) }
            .filter { kidsSearchCompliantPredicate(it) }
            .also { checkForPresenceOfRequiredScreens(it) }
    }

    /**
     * Returns true for every other screen, so this filter can only remove WATCHLIST.
     */
    private fun watchlistPredicate(screen: MobileNavigationMenuScreen): Boolean =
        if (screen == MobileNavigationMenuScreen.WATCHLIST) {
            featureFlagValueProvider.isEnabled(FeatureFlag.WATCHLIST_SCREEN)
        } else {
            true
        }

    /**
     * Like the watchlist check, this removes only KIDS_SEARCH_COMPLIANT and keeps everything else.
     */
    private fun kidsSearchCompliantPredicate(screen: MobileNavigationMenuScreen): Boolean =
        if (screen == MobileNavigationMenuScreen.KIDS_SEARCH_COMPLIANT) {
            searchConfig.isKidsCompliantSearchEnabled
        } else {
            true
        }

    /**
     * require throws IllegalArgumentException with this message when HOME is missing, so a bad
     * configuration fails when the items are built.
     */
    private fun checkForPresenceOfRequiredScreens(items: List<MobileNavigationMenuScreen>) {
        require(items.contains(MobileNavigationMenuScreen.HOME)) { "HOME screen must be present. Check ConfigData.json files" }
    }

    override fun isScreenMandatory(screenType: ScreenType): Boolean {
        return screenType == ScreenType.HOME
    }
}
