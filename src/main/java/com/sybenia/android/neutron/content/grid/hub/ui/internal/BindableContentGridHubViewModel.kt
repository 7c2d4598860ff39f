/*
 * Adapts the grid hub view model for data binding. It wraps each emitted item in a
 * ContentGridHubAdapterItem and supplies the recycler view binder that decides how old and new
 * lists are matched. Loading, reporting and error handling come from the base class, which
 * receives every injected dependency unchanged.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.ContentGridHubViewModel
import com.sybenia.android.neutron.content.grid.hub.internal.gridhub.reporting.ContentGridHubReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.model.ScreenType
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BindableContentGridHubViewModel @Inject constructor(
    pagedListFactory: CoreModelPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    screenType: ScreenType,
    reporter: ContentGridHubReporter,
    appContentContextUpdater: AppContentContextUpdater
) : ContentGridHubViewModel(
    pagedListFactory = pagedListFactory,
    getScreenModulesUseCase = getScreenModulesUseCase,
    screenType = screenType,
    reporter = reporter,
    errorDialogViewModelFactory = errorDialogViewModelFactory,
    appContentContextUpdater = appContentContextUpdater
) {
    /**
     * Items are matched by full equality of their models, as each emission wraps them anew.
     * Contents then count as unchanged when their mgids agree.
     */
    val binder = BindingRecyclerViewBinder<ContentGridHubAdapterItem>(
        areItemsTheSame = { old, new, _, _ -> old.bindableItem.item == new.bindableItem.item },
        areContentsTheSame = AreMgidsEqual,
    )

    /**
     * Recomputed on every emission of items. Each element gets a fresh wrapper, which is why the
     * binder's callbacks compare the wrapped items and not the wrappers themselves.
     */
    val adapterItems: LiveData<List<ContentGridHubAdapterItem>> =
        items.map { list -> list.map { ContentGridHubAdapterItem(it) } }
}
