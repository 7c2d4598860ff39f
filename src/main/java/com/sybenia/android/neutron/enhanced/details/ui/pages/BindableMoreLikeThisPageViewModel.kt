/*
 * Adapts a MoreLikeThisPageViewModel for data binding. Every ContentPageViewModel member is
 * delegated to the wrapped model. The class adds a recycler binder, adapter items built from the
 * model's items, and an error dialog config that switches on the network error flag. The generic
 * and network configs are each built once from the injected factory.
 */
package com.sybenia.android.neutron.enhanced.details.ui.pages

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.sybenia.android.neutron.enhanced.details.pages.ContentPageViewModel
import com.sybenia.android.neutron.enhanced.details.pages.MoreLikeThisPageViewModel
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.ralleria.android.neutron.modulesapi.dialog.DialogUiConfig
import com.ralleria.android.neutron.modulesapi.dialog.ErrorDialogUiConfigFactory

class BindableMoreLikeThisPageViewModel(
    moreLikeThisPageViewModel: MoreLikeThisPageViewModel,
    errorDialogUiConfigFactory: ErrorDialogUiConfigFactory,
) : ContentPageViewModel by moreLikeThisPageViewModel {
    val binder: BindingRecyclerViewBinder<EnhancedPageItemAdapterItem> = BindingRecyclerViewBinder()

    /**
     * Every new items list is mapped to fresh EnhancedPageItemAdapterItem wrappers in the same
     * order.
     */
    val adapterItems: LiveData<List<EnhancedPageItemAdapterItem>> = moreLikeThisPageViewModel.items
        .map { items -> items.map { EnhancedPageItemAdapterItem(it) } }

    /**
     * A visible network error maps to the network config. Otherwise the generic error config is
     * emitted.
     */
    val errorDialogConfig: LiveData<DialogUiConfig> = networkErrorVisible.map {
        if (it) networkErrorDialogUiConfig else generalErrorDialogUiConfig
    }

    private val generalErrorDialogUiConfig: DialogUiConfig =
        errorDialogUiConfigFactory.createGenericErrorConfig()

    private val networkErrorDialogUiConfig: DialogUiConfig =
        errorDialogUiConfigFactory.createNetworkErrorConfig()
}
