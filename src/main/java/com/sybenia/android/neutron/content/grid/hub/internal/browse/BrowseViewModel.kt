/*
 * Specializes the shared grid hub view model for the browse screen type. Besides the paged items,
 * it works out once, at construction, which category screens exist in the configuration. A
 * category click is reported and then becomes a navigation event that carries that screen type.
 * Back and item details map to the browse navigation directions, which the base class emits
 * through navEvent.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.browse

import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowseReporter
import com.sybenia.android.neutron.content.grid.hub.internal.common.GridHubViewModel
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.model.AppConfiguration
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.domain.model.getScreen
import com.quadafen.playplex.main.model.CoreModel

/**
 * The browse page: the browse screen's items, and above them the content grid hubs (series,
 * movies, specials) that the configuration has, each opening its grid hub.
 */
internal open class BrowseViewModel(
    pagedListFactory: CoreModelPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    private val reporter: BrowseReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    appContentContextUpdater: AppContentContextUpdater
) : GridHubViewModel<BrowseNavDirection>(
    pagedListFactory, getScreenModulesUseCase, ScreenType.BROWSE, reporter, errorDialogViewModelFactory, appContentContextUpdater
) {
    /**
     * This is read once when the view model is built, so later configuration changes do not alter
     * it. The order stays series, movies, specials, with missing screens dropped. For example, a
     * configuration with only movies and specials yields [MOVIES, SPECIALS].
     */
    val categories: List<ScreenType> = listOf(ScreenType.SERIES, ScreenType.MOVIES, ScreenType.SPECIALS)
        .filter { appConfigurationHolder.get().screensConfiguration.screens.getScreen(it) != null }

    fun onCategoryClicked(screenType: ScreenType) {
        reporter.onCategoryItemClick(screenType)
        // Setting a LiveData value directly must happen on the main thread, so this is only valid
        // from a UI callback. The click report above is always sent before the navigation event.
        navEvent.value = BrowseNavDirection.GridHubScreen(screenType)
    }

    override fun prevScreen() = BrowseNavDirection.PrevScreen

    override fun detailsScreen(item: CoreModel, module: Module) = BrowseNavDirection.DetailsScreen(item, module)
}
