/*
 * Adapts an EpisodesPageViewModel for data binding. Every EpisodesContentPageViewModel member is
 * delegated to the wrapped model. The class adds a recycler binder, adapter items derived from the
 * model's items, and an error dialog config picked by the network error flag. Both dialog configs
 * are created once from the factory when the object is constructed.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.enhanced.details.pages.EpisodesContentPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.EpisodesPageViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory

class BindableEpisodesPageViewModel(
    episodesPageViewModel: EpisodesPageViewModel,
    errorDialogUiConfigFactory: ErrorDialogUiConfigFactory,
) : EpisodesContentPageViewModel by episodesPageViewModel {
    val binder: BindingRecyclerViewBinder<EnhancedPageEpisodeAdapterItem> =
        BindingRecyclerViewBinder()

    /**
     * Each emitted list is rewrapped in new adapter items, one per item, in the same order.
     */
    val adapterItems: LiveData<List<EnhancedPageEpisodeAdapterItem>> =
        episodesPageViewModel.items.map { items -> items.map { EnhancedPageEpisodeAdapterItem(it) } }

    /**
     * true selects the network error config and false the generic one, so the dialog follows every
     * change of networkErrorVisible.
     */
    val errorDialogConfig: LiveData<DialogUiConfig> = networkErrorVisible.map {
        if (it) networkErrorDialogUiConfig else generalErrorDialogUiConfig
    }

    private val generalErrorDialogUiConfig: DialogUiConfig =
        errorDialogUiConfigFactory.createGenericErrorConfig()

    private val networkErrorDialogUiConfig: DialogUiConfig =
        errorDialogUiConfigFactory.createNetworkErrorConfig()
}
