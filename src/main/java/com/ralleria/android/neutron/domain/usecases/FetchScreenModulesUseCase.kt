/*
 * Loads the modules for the first configured screen and trims featured carousel modules when the
 * screen has more than one featured module. execute takes the screens from the held app
 * configuration and picks the first one that exists. It fetches that screen with its A/B test from
 * the repository and passes any returned A/B test to the facade. Then filterModules decides what
 * is emitted. The result completes empty when no handled screen exists, the screen has no url, or
 * the screen has no modules.
 */
package com.ralleria.android.neutron.domain.usecases

import com.ralleria.android.neutron.modulesapi.core.FlavorUiConfig
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.CellSize
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.Screen
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.TemplateType
import com.quadafen.playplex.domain.model.getFeaturedModules
import com.quadafen.playplex.domain.model.getScreen

import io.reactivex.Maybe

import javax.inject.Inject

class FetchScreenModulesUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val activeAbTestFacade: ActiveAbTestFacade,
    private val uiConfig: FlavorUiConfig
) {
    /**
     * Order by which screens will be checked to be used for showing modules.
     */
    private val handledScreens = listOf(ScreenType.HOME, ScreenType.ADULT, ScreenType.KIDS)

    /**
     * Emits single [List] of [Module] to show and completes immediately.
     */
    fun execute(): Maybe<List<Module>> {
        // The configuration is read on every execute call. The sequence stops at the first match,
        // so when only ADULT and KIDS are configured, ADULT is chosen.
        val screens = appConfigurationHolder.get().screensConfiguration.screens
        // first non-null screen of requested screens
        val screen = handledScreens.asSequence().mapNotNull { screens.getScreen(it) }.firstOrNull()

        // A chosen screen without a url gives Maybe.empty() and makes no request. The inner return
        // exits execute with the repository chain.
        return screen?.url?.let { endpoint ->
            return repository.getScreenWithAbTest(endpoint)
                .map { screenWithAbTest ->
                    screenWithAbTest.abTest?.let { abTest -> activeAbTestFacade.update(abTest) }

                    // Only the screen continues down the chain. A response without an A/B test
                    // leaves the facade unchanged.
                    return@map screenWithAbTest.screen
                }
                .flatMapMaybe { filterModules(it) }
        } ?: return Maybe.empty()
    }

    private fun filterModules(
        screen: Screen
    ): Maybe<List<Module>> {
        // An empty screen completes without a value rather than emitting an empty list.
        if (screen.modules.isEmpty()) {
            return Maybe.empty()
        }

        val featuredModules = screen.getFeaturedModules()
        // Hiding applies only when there are two or more featured modules. With exactly one, all
        // modules are returned unchanged.
        val shouldHideFeaturedCarouselModules = featuredModules.size > 1

        return if (shouldHideFeaturedCarouselModules) {
            // With carouselSuperheroEnabled, a module is removed only when it is both size L and
            // FEATURED_CAROUSEL, so an L module of another template stays. Otherwise every XL
            // module is removed, whatever its template.
            Maybe.just(if (uiConfig.carouselSuperheroEnabled) {
                screen.modules.filter { it.parameters.cellSize != CellSize.L || it.templateType != TemplateType.FEATURED_CAROUSEL }
            } else {
                screen.modules.filter { it.parameters.cellSize != CellSize.XL }
            })
        } else {
            Maybe.just(screen.modules)
        }
    }
}
