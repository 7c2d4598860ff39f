/*
 * Adapts the subcategory browse view model for data binding. It exposes a recycler binder for
 * browse element items and derives the adapter item list from the inherited browse items and
 * title, always using the single layout.
 */
package com.sybenia.android.neutron.enhanced.browse.ui.internal

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.sybenia.android.neutron.enhanced.browse.internal.EnhancedBrowseSubcategoryViewModel
import com.sybenia.android.neutron.enhanced.browse.internal.strategy.BrowseLayoutStrategyFactory
import com.sybenia.android.neutron.enhanced.browse.ui.internal.adapterItem.BrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.items.createBinderBrowseElementAdapterItem
import com.sybenia.android.neutron.enhanced.browse.ui.internal.items.createBrowseAdapterItemList
import com.sybenia.playplex.databinding.recyclerview.BindingRecyclerViewBinder
import com.quadafen.playplex.domain.model.BrowseCategory
import com.quadafen.playplex.domain.model.BrowseLayout
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BindableEnhancedBrowseSubcategoryViewModel @Inject constructor(
    browseCategory: BrowseCategory,
    browseLayoutStrategyFactory: BrowseLayoutStrategyFactory
) : EnhancedBrowseSubcategoryViewModel(browseCategory, browseLayoutStrategyFactory) {

    val binder: BindingRecyclerViewBinder<BrowseElementAdapterItem> = createBinderBrowseElementAdapterItem()
    /**
     * Rebuilt on every emission of browseItems. An empty list yields no adapter items without
     * calling the list builder. The inherited browseTitle is passed directly rather than through a
     * LiveData value.
     */
    val adapterItems: LiveData<List<BrowseElementAdapterItem>> = browseItems.map { items ->
        if (items.isNotEmpty()) createBrowseAdapterItemList(
                browseTitle,
                items,
                BrowseLayout.SINGLE
            )
        else emptyList()
    }
}
