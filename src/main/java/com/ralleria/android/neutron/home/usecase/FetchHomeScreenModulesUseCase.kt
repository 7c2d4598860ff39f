/*
 * Fetches the home screen's modules using the URL from app configuration, pushing any A/B test the
 * repository returns to the facade before yielding modules; it completes empty when there is
 * nothing to show.
 */
package com.ralleria.android.neutron.home.usecase

import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.ActiveAbTestFacade
import com.quadafen.playplex.domain.StaticEndpointRepository
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import io.reactivex.Maybe
import javax.inject.Inject

class FetchHomeScreenModulesUseCase @Inject constructor(
    private val repository: StaticEndpointRepository,
    private val activeAbTestFacade: ActiveAbTestFacade,
    private val appConfigurationHolder: ReferenceHolder<AppConfiguration>
) {

    fun execute(): Maybe<List<Module>> {
        // The URL is read when execute is called, not on subscription, and a missing home screen
        // means the repository is never called.
        val screenUrl = appConfigurationHolder.get().screensConfiguration.screens
            .getScreen(ScreenType.HOME)
            ?.url

        if (screenUrl == null) {
            return Maybe.empty()
        }

        return repository.getScreenWithAbTest(screenUrl)
            .map {
                it.abTest?.let { abTest -> activeAbTestFacade.update(abTest = abTest) }
                it.screen
            }
            .flatMapMaybe {
                // An empty module list also completes empty, so callers see it exactly like a
                // missing home screen.
                if (it.modules.isEmpty()) Maybe.empty() else Maybe.just(it.modules)
            }
    }
}
