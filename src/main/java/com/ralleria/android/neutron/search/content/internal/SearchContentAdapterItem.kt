package com.ralleria.android.neutron.search.content.internal

import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.search.content.BR
import com.ralleria.android.neutron.search.content.R

/** One cell of the search results grid: a result, or the row telling that nothing matched. */
internal sealed class SearchContentAdapterItem : BindableAdapterItem {

    /** A result; with no homeModel it is the placeholder of a page not loaded yet. */
    class Content(
        val homeModel: HomeModel? = null,
        private val viewModel: SearchItemViewModel? = null,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_content_item
    ) : SearchContentAdapterItem() {
        override val bindableItem: Any get() = viewModel ?: this
    }

    class NoResults(
        override val bindableItem: SearchNoResultsViewModel,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_content_no_results_item
    ) : SearchContentAdapterItem()
}
