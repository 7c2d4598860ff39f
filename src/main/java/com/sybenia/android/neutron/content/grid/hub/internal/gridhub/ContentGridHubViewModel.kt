/*
 * Specializes the shared grid hub view model for a screen type supplied from outside rather than a
 * fixed one. It maps back and details to the content grid hub's navigation directions. All
 * fetching, paging and error handling come from the base class.
 */
package com.sybenia.android.neutron.content.grid.hub.internal.gridhub

import com.sybenia.android.neutron.content.grid.hub.internal.common.GridHubViewModel
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubReporter
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.model.Module
import com.quadafen.playplex.domain.model.ScreenType
import com.quadafen.playplex.main.model.CoreModel

/**
 * The content grid hub of one screen type (all series, all movies, all specials).
 */
open class ContentGridHubViewModel(
    pagedListFactory: CoreModelPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    screenType: ScreenType,
    reporter: ContentGridHubReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    appContentContextUpdater: AppContentContextUpdater
) : GridHubViewModel<ContentGridHubNavDirection>(
    pagedListFactory, getScreenModulesUseCase, screenType, reporter, errorDialogViewModelFactory, appContentContextUpdater
) {
    /**
     * The base class emits this both on a native back press and when the fetch error dialog's
     * leave callback runs.
     */
    override fun prevScreen() = ContentGridHubNavDirection.PrevScreen

    /**
     * The module passed in is the one whose items filled the grid, so details open with the module
     * the item came from.
     */
    override fun detailsScreen(item: CoreModel, module: Module) = ContentGridHubNavDirection.DetailsScreen(item, module)
}
