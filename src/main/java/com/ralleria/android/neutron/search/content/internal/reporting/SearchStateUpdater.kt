/*
 * Turns the search screen's events into SearchSharedState values and hands each one to the
 * publisher. onSubmitted stores the query's state, and onCompleted and onConverted copy its fields
 * into their own states, so neither publishes anything until a query has been submitted.
 * onAbandoned publishes even without a submitted query, and then its query is null.
 */
package com.ralleria.android.neutron.search.content.internal.reporting

import com.ralleria.android.neutron.commons.HomeModel
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState.FeedType
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState.SearchType
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import javax.inject.Inject

/**
 * Publishes the search's state as it goes: the submitted query, each page of results, the result
 * clicked and the search left without a click. It keeps the last submitted query for the later ones.
 */
internal class SearchStateUpdater @Inject constructor(
    private val publisher: SearchSharedState.Publisher
) {
    /**
     * Only onSubmitted replaces it and nothing in this class clears it, so it holds the last query
     * across later events.
     */
    private var submitted: SearchSharedState.Submitted? = null

    fun onSubmitted(
        query: String,
        searchType: SearchType,
        feedType: FeedType,
        isTypeAheadUsed: Boolean,
        isQueryFromRecentSearchItems: Boolean?,
        typeaheadPredictions: List<String>?
    ) {
        val state = SearchSharedState.Submitted(
            searchType = searchType,
            feedType = feedType,
            searchQuery = query,
            isTypeAheadUsed = isTypeAheadUsed,
            typeaheadPredictions = typeaheadPredictions,
            isQueryRecentlyCachedSearchItems = isQueryFromRecentSearchItems
        )
        // Stored before publishing, so later events carry this query's type, feed, typeahead and
        // cache fields.
        submitted = state
        publisher.publish(state)
    }

    /** A page of results came (or the search failed, with isSuccessful false). */
    fun onCompleted(content: List<SearchContentAdapterItem>?, isFirstPage: Boolean, isSuccessful: Boolean) {
        // With no submitted query, the completion is dropped rather than published.
        val query = submitted ?: return
        publisher.publish(
            SearchSharedState.CompletedSearchState(
                searchType = query.searchType,
                feedType = query.feedType,
                searchQuery = query.searchQuery,
                isTypeAheadUsed = query.isTypeAheadUsed,
                typeaheadPredictions = query.typeaheadPredictions,
                isQueryRecentlyCachedSearchItems = query.isQueryRecentlyCachedSearchItems,
                isFirstPage = isFirstPage,
                isSuccessful = isSuccessful,
                results = content.titles()
            )
        )
    }

    /** A result was clicked; its row is its position divided by the grid's column count. */
    fun onConverted(content: List<SearchContentAdapterItem>?, homeModel: HomeModel, columnCount: Int) {
        val query = submitted ?: return
        // This is a position in the whole list, with non-content rows counted. It is -1 when the
        // list is null or holds no content item with this model.
        val index = content.orEmpty().indexOfFirst { (it as? SearchContentAdapterItem.Content)?.homeModel == homeModel }
        // For rowClicked, position 7 in a grid of 3 columns is row 2. A column count of 0 or less
        // is taken as 1, so the division cannot fail. An item that is not found gives a null row.
        publisher.publish(
            SearchSharedState.ConvertedSearchState(
                searchType = query.searchType,
                feedType = query.feedType,
                searchQuery = query.searchQuery,
                isTypeAheadUsed = query.isTypeAheadUsed,
                typeaheadPredictions = query.typeaheadPredictions,
                isQueryRecentlyCachedSearchItems = query.isQueryRecentlyCachedSearchItems,
                results = content.titles(),
                rowClicked = if (index < 0) null else index / columnCount.coerceAtLeast(1)
            )
        )
    }

    fun onAbandoned(searchType: SearchType, feedType: FeedType) {
        // Carries the last submitted query, or null if no query was ever submitted.
        publisher.publish(SearchSharedState.AbandonedSearchState(searchType, feedType, submitted?.searchQuery))
    }

    /**
     * Keeps only the titles of content items, so a no-results row adds nothing. A null list gives
     * an empty list.
     */
    private fun List<SearchContentAdapterItem>?.titles() =
        orEmpty().mapNotNull { (it as? SearchContentAdapterItem.Content)?.homeModel?.title }
}
