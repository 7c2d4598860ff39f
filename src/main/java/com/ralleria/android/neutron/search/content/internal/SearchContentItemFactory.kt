/*
 * Turns home models into search grid cells and holds no state of its own, so one instance can
 * build any number of cells.
 */
package com.ralleria.android.neutron.search.content.internal

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.domain.ui.grownups.ErrorDrawableCreator
import com.ralleria.android.neutron.search.R
import com.sybenia.shared.android.util.text.Text
import com.quadafen.playplex.domain.model.DescriptorImage
import javax.inject.Inject

/** Builds the cells of the search results grid. */
internal class SearchContentItemFactory @Inject constructor() {

    /**
     * The cell keeps both the model and a SearchItemViewModel built from it, so it is not a
     * placeholder. errorDrawableCreator.create() is called once per cell, and both click callbacks
     * go to the view model unchanged.
     */
    fun toSearchContentAdapterContentItem(
        errorDrawableCreator: ErrorDrawableCreator,
        model: HomeModel,
        shouldShowContentRating: Boolean,
        contentDescriptions: List<DescriptorImage>,
        onItemClick: (Int) -> Unit,
        onContentRatingClicked: () -> Unit
    ): SearchContentAdapterItem = SearchContentAdapterItem.Content(
        homeModel = model,
        viewModel = SearchItemViewModel(
            model,
            errorDrawableCreator.create(),
            shouldShowContentRating,
            contentDescriptions,
            onItemClick,
            onContentRatingClicked
        )
    )

    /** The row shown for a query with no match, over the module of content shown instead. */
    fun toNoResultsItem(query: String, searchModuleTitle: String?): SearchContentAdapterItem =
        SearchContentAdapterItem.NoResults(
            SearchNoResultsViewModel(
                Text.of(R.string.search_suggestion_no_result, "query" to query),
                searchModuleTitle?.let { Text.of(it) }
            )
        )
}
