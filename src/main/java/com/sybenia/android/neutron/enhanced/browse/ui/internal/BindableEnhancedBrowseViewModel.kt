/*
 * Adapts the main browse view model for data binding. It exposes a recycler binder for browse
 * element items and turns the inherited browse items into adapter items, using the title and
 * layout type currently held by the parent's LiveData.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseFilterUseCase
import com.sybenia.android.neutron.enhanced.browse.internal.usecase.FetchEnhancedBrowseUseCase
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.items.createBinderBrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.items.createBrowseAdapterItemList
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BindableEnhancedBrowseViewModel @Inject constructor(
    fetchEnhancedBrowseFilterUseCase: FetchEnhancedBrowseFilterUseCase,
    fetchEnhancedBrowseUseCase: FetchEnhancedBrowseUseCase,
    browseLayoutStrategyFactory: BrowseLayoutStrategyFactory
) : EnhancedBrowseViewModel(fetchEnhancedBrowseFilterUseCase, fetchEnhancedBrowseUseCase, browseLayoutStrategyFactory) {

    val binder: BindingRecyclerViewBinder<BrowseElementAdapterItem> = createBinderBrowseElementAdapterItem()
    /**
     * Only browseItems triggers a rebuild. The title and layout type are read at that moment, so a
     * later change to either alone does not rebuild the list until browseItems emits again, and
     * either may still be null then. Null or empty items give an empty list.
     */
    val adapterItems: LiveData<List<BrowseElementAdapterItem>> =
        browseItems.map { items ->
            if (!items.isNullOrEmpty()) createBrowseAdapterItemList(
                browseTitle.value,
                items,
                browseLayoutType.value
            ) else emptyList()
        }

}
