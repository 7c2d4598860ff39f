/*
 * Adapts the shared watchlist-management view model for data binding. Its injected dependencies go
 * straight to ManageWatchlistViewModel. Each list the base class publishes through items is
 * wrapped into adapter items. The binder decides which rows are the same entry and which must be
 * rebound when a new list arrives.
 */
package com.sybenia.android.neutron.manage.watchlist.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.manage.watchlist.internal.ManageWatchlistViewModel
import com.sybenia.android.neutron.manage.watchlist.internal.reporting.ManageWatchlistReporter
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.commons.dialog.GenericErrorDialogViewModelFactory
import com.ralleria.android.neutron.commons.watchlist.WatchlistOperationsFacade
import com.ralleria.android.neutron.modulesapi.content.context.AppContentContextUpdater
import com.ralleria.android.neutron.modulesapi.domain.usecase.module.CoreModelPagedListFactory
import com.ralleria.android.neutron.modulesapi.domain.usecase.screen.GetScreenModulesUseCase
import com.quadafen.playplex.main.model.mgid

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt builds this through the injected constructor. The base class takes reporter before
 * errorDialogViewModelFactory, the reverse of this constructor's order, so check the base
 * signature before reordering either list.
 */
@HiltViewModel
class BindableManageWatchlistViewModel @Inject constructor(
    pagedListFactory: CoreModelPagedListFactory,
    getScreenModulesUseCase: GetScreenModulesUseCase,
    watchlistOperationsFacade: WatchlistOperationsFacade,
    errorDialogViewModelFactory: GenericErrorDialogViewModelFactory,
    reporter: ManageWatchlistReporter,
    appContentContextUpdater: AppContentContextUpdater
) : ManageWatchlistViewModel(
    pagedListFactory,
    getScreenModulesUseCase,
    watchlistOperationsFacade,
    reporter,
    errorDialogViewModelFactory,
    appContentContextUpdater
) {
    /**
     * Items count as the same when their mgid matches. Contents count as equal when the item model,
     * image and checkbox state match, so a change to any of them rebinds the row.
     */
    val binder = BindingRecyclerViewBinder<ManageWatchlistAdapterItem>(
        areItemsTheSame = { oldItem, newItem, _, _ -> oldItem.bindableItem.item.mgid == newItem.bindableItem.item.mgid },
        areContentsTheSame = { oldItem, newItem, _, _ ->
            oldItem.bindableItem.item == newItem.bindableItem.item &&
                oldItem.bindableItem.checkboxState == newItem.bindableItem.checkboxState &&
                oldItem.bindableItem.image == newItem.bindableItem.image &&
                oldItem.bindableItem.checkboxState.isCheckboxvisible == newItem.bindableItem.checkboxState.isCheckboxvisible &&
                oldItem.bindableItem.checkboxState.isChecked == newItem.bindableItem.checkboxState.isChecked
        }
    )

    /**
     * Runs on every emission of items and builds new wrapper objects each time. This is why the
     * binder compares the wrapped models rather than the wrappers themselves. An empty list maps
     * to an empty list.
     */
    val adapterItems: LiveData<List<ManageWatchlistAdapterItem>> =
        items.map { it.map { item -> ManageWatchlistAdapterItem(item) } }
}
