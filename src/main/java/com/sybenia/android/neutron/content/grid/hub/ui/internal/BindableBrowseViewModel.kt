/*
 * Browse view model for data binding. It hands every injected dependency to BrowseViewModel
 * unchanged and adds what the grid binding needs: a binder that diffs rows, and adapter items.
 * Each list that the base items LiveData emits is wrapped element by element into
 * ContentGridHubAdapterItem.
 */
package com.sybenia.android.neutron.content.grid.hub.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.content.grid.hub.internal.browse.BrowseViewModel
import com.sybenia.android.neutron.content.grid.hub.internal.browse.reporting.BrowseReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.core.ReferenceHolder
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.domain.model.AppConfiguration
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class BindableBrowseViewModel @Inject constructor(
    pagedListFactory: CoreModelPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    appConfigurationHolder: ReferenceHolder<AppConfiguration>,
    reporter: BrowseReporter,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    appContentContextUpdater: AppContentContextUpdater
) : BrowseViewModel(
    pagedListFactory,
    getScreenModulesUseCase,
    appConfigurationHolder,
    reporter,
    errorDialogViewModelFactory,
    appContentContextUpdater
) {
    /** As the content grid hub's: items matched by equality, contents by mgid. */
    val binder = BindingRecyclerViewBinder<ContentGridHubAdapterItem>(
        areItemsTheSame = { old, new, _, _ -> old.bindableItem.item == new.bindableItem.item },
        areContentsTheSame = AreMgidsEqual,
    )

    /**
     * androidx map runs only while the result is observed, and it builds new wrappers on every
     * emission, so the binder above matches rows by the wrapped item rather than by wrapper
     * identity.
     */
    val adapterItems: LiveData<List<ContentGridHubAdapterItem>> =
        items.map { list -> list.map { ContentGridHubAdapterItem(it) } }
}
