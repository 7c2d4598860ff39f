/*
 * Wraps each SuggestionAdapterItem kind in a bindable adapter item that pairs a layout, a
 * data-binding variable id and the object bound to that variable. Headers bind text built from a
 * resource id, content and no-results rows build their own view models from the item, and browse
 * rows take a supplied SearchBrowseViewModel and initialise it from the item.
 */
package com.ralleria.android.neutron.search.content.internal

import android.content.Context
import com.sybenia.android.neutron.bindableadapter.BindableAdapterItem
import com.sybenia.shared.android.util.text.IText
import com.sybenia.shared.android.util.text.Text
import com.ralleria.android.neutron.search.R
import com.ralleria.android.neutron.search.content.BR
import com.ralleria.android.neutron.search.content.internal.viewmodel.SearchBrowseViewModel
import com.ralleria.android.neutron.search.internal.SearchSimpleTextItemViewModel
import com.ralleria.android.neutron.search.internal.SuggestionAdapterItem
import com.ralleria.android.neutron.search.internal.viewmodel.SearchNoResultsViewModel

internal sealed class BindableSuggestionAdapterItem : BindableAdapterItem {
    class Header(
        val item: SuggestionAdapterItem.Header,
        override val bindingId: Int = BR.title,
        override val layoutId: Int = R.layout.search_suggestion_header_item
    ) : BindableSuggestionAdapterItem() {
        /**
         * Wraps the header's text id as an IText for the title binding variable.
         */
        override val bindableItem: IText = Text.of(item.textId)
    }


    class Content(
        val item: SuggestionAdapterItem.Content,
        override val layoutId: Int = R.layout.search_suggestion_content_item,
        override val bindingId: Int = BR.viewModel
    ) : BindableSuggestionAdapterItem() {
        /**
         * A new view model per adapter item, carrying the row text and its click callback.
         */
        override val bindableItem: SearchSimpleTextItemViewModel = SearchSimpleTextItemViewModel(
            item.text,
            item.onClick
        )
    }

    class NoResults(
        val item: SuggestionAdapterItem.NoResults,
        context: Context,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = R.layout.search_suggestion_no_results_item
    ) : BindableSuggestionAdapterItem() {
        /**
         * Built from the query the no-results row reports and the Context passed in, which this
         * item keeps through the view model.
         */
        override val bindableItem: SearchNoResultsViewModel = SearchNoResultsViewModel(
            item.query,
            context
        )
    }


    class Browse(
        val item: SuggestionAdapterItem.Browse,
        override val bindableItem: SearchBrowseViewModel,
        override val bindingId: Int = BR.viewModel,
        override val layoutId: Int = com.ralleria.android.neutron.search.content.R.layout.search_content_search_suggestion_browse_item
    ) : BindableSuggestionAdapterItem() {
        /**
         * Runs at construction, so the view model is initialised before the adapter binds it;
         * passing the same view model to a second Browse item would reinitialise it with that
         * item's data.
         */
        init {
            bindableItem.init(
                item.textId,
                item.searchResponse,
                item.contentRatingClickHandler,
                item.browseItemClickHandler
            )
        }
    }
}
