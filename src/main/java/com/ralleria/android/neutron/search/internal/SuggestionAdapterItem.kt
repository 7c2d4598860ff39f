/*
 * Gives the suggestion list its row kinds as a sealed hierarchy, so a when over
 * SuggestionAdapterItem can be exhaustive without an else branch.
 */
package com.ralleria.android.neutron.search.internal

import androidx.annotation.StringRes
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.quadafen.playplex.main.model.CoreModel

/** One row of the search suggestions list. */
sealed class SuggestionAdapterItem {
    data class Header(@StringRes val textId: Int) : SuggestionAdapterItem()
    /**
     * A plain class, not a data class, so two Content rows are equal only when they are the same
     * instance, even if their text matches.
     */
    class Content(val text: String, val onClick: () -> Unit) : SuggestionAdapterItem()
    data class NoResults(val query: String) : SuggestionAdapterItem()
    /**
     * textId is nullable, so a Browse row can come without a title; the rest carries the loaded
     * items and both click handlers.
     */
    data class Browse(
        @StringRes val textId: Int?,
        val searchResponse: SearchResponse,
        val contentRatingClickHandler: () -> Unit,
        val browseItemClickHandler: (CoreModel) -> Unit,
    ) : SuggestionAdapterItem()
}
