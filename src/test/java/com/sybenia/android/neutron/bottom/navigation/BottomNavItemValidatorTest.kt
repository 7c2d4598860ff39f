/*
 * Checks how BottomNavItemValidator.filterValid trims a bottom bar of five screens. Each test
 * builds a validator from three inputs: a configuration listing only the screen types passed in, a
 * flag provider, and a search config. It then compares what survives against the fixed bar. A
 * second test checks that a bar with no HOME entry is refused with an exception.
 */
package com.sybenia.android.neutron.bottom.navigation

import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.ScreenPreamble
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.ScreensConfiguration
import com.ralleria.android.neutron.commons.featureflags.FeatureFlag
import com.ralleria.android.neutron.commons.featureflags.FeatureFlagValueProvider
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.BROWSE
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.HOME
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.KIDS_SEARCH_COMPLIANT
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.MORE
import com.ralleria.android.neutron.modulesapi.navigation.MobileNavigationMenuScreen.WATCHLIST
import com.ralleria.android.neutron.modulesapi.search.SearchConfig
import org.junit.Assert.assertEquals
import org.junit.Test

/** The bottom bar keeps the screens that the configuration, the flags and search allow; home must stay. */
class BottomNavItemValidatorTest {
    /**
     * Each configured type becomes a ScreenPreamble whose name is passed in two fields, with empty
     * strings in the other two. With no types passed, the configuration has no screens at all.
     */
    private fun validator(vararg configured: ScreenType, watchlistOn: Boolean = false, kidsSearch: Boolean = false) =
        BottomNavItemValidator(
            object : ReferenceHolder<AppConfiguration> {
                override fun get() = AppConfiguration(
                    screensConfiguration = ScreensConfiguration(configured.map { ScreenPreamble(it, it.name, "", it.name, "") })
                )
            },
            object : FeatureFlagValueProvider {
                // Reports only WATCHLIST_SCREEN as enabled, and only when watchlistOn is set;
                // every other flag reads as off.
                override fun isEnabled(featureFlag: FeatureFlag) = featureFlag == FeatureFlag.WATCHLIST_SCREEN && watchlistOn
            },
            SearchConfig(true, true, true, isKidsCompliantSearchEnabled = kidsSearch)
        )

    /**
     * The full bar in its order; filterValid is expected to keep this relative order among the
     * screens it lets through.
     */
    private val bar = listOf(HOME, BROWSE, KIDS_SEARCH_COMPLIANT, WATCHLIST, MORE)

    @Test
    fun `screens the configuration lacks, a watchlist without its flag and kids search when off are left out`() {
        // With nothing configured and flags off, HOME and MORE are the only screens left, so
        // neither depends on the configuration. BROWSE, KIDS_SEARCH_COMPLIANT and WATCHLIST all
        // drop.
        assertEquals(listOf(HOME, MORE), validator().filterValid(bar))
        // Configuring BROWSE, SEARCH and WATCHLIST and turning on the watchlist flag and kids
        // search keeps all five entries. Here KIDS_SEARCH_COMPLIANT stays on the strength of the
        // SEARCH screen plus kids search.
        assertEquals(
            listOf(HOME, BROWSE, KIDS_SEARCH_COMPLIANT, WATCHLIST, MORE),
            validator(ScreenType.BROWSE, ScreenType.SEARCH, ScreenType.WATCHLIST, watchlistOn = true, kidsSearch = true).filterValid(bar)
        )
    }

    /**
     * A bar of MORE alone lacks HOME, which must make filterValid throw IllegalArgumentException
     * rather than return a shortened list.
     */
    @Test(expected = IllegalArgumentException::class)
    fun `a bar without home is refused`() {
        validator().filterValid(listOf(MORE))
    }
}
