/*
 * Gives callers one injectable place to build every suggestion row kind. Each method only wraps
 * its arguments in the matching SuggestionAdapterItem subclass, returned as the sealed base type.
 */
package com.ralleria.android.neutron.search.internal

import androidx.annotation.StringRes
import com.ralleria.android.neutron.search.R
import com.ralleria.android.neutron.search.internal.usecase.SearchResponse
import com.quadafen.playplex.main.model.CoreModel
import javax.inject.Inject

/** Builds the suggestion rows. */
class SuggestionAdapterItemMapper @Inject constructor() {

    /**
     * Always the recent-searches header; this mapper builds no header with any other text.
     */
    fun toSuggestionAdapterHeaderItem(): SuggestionAdapterItem =
        SuggestionAdapterItem.Header(R.string.search_recent_searches)

    fun toSuggestionAdapterContentItem(text: String, onClick: () -> Unit): SuggestionAdapterItem =
        SuggestionAdapterItem.Content(text, onClick)

    /**
     * The query is kept as given, so the row can show the text that found nothing.
     */
    fun toSuggestionAdapterNoResultItem(query: String): SuggestionAdapterItem =
        SuggestionAdapterItem.NoResults(query)

    /**
     * titleId passes through unchanged, so a null titleId gives a Browse row without a title.
     */
    fun toSuggestionAdapterBrowseItem(
        @StringRes titleId: Int?,
        searchResponse: SearchResponse,
        contentRatingClickHandler: () -> Unit,
        browseItemClickHandler: (CoreModel) -> Unit,
    ): SuggestionAdapterItem =
        SuggestionAdapterItem.Browse(titleId, searchResponse, contentRatingClickHandler, browseItemClickHandler)
}
