package com.ralleria.android.neutron.modulesapi.search

import io.reactivex.Observable

/**
 * Where the user's current search stands (submitted, completed, converted into a click,
 * abandoned), shared between the search screen and the details screen it leads to.
 */
sealed class SearchSharedState {

    /** Kind of content searched; its reporting name goes into the search report's content filter. */
    enum class SearchType(val reportingName: String) {
        BASIC("basic")
    }

    /** Where the results come from; its reporting name goes into the audience filter. */
    enum class FeedType(val reportingName: String) {
        REMOTE("remote"),
        LOCAL("local")
    }

    object IdleSearchState : SearchSharedState()

    data class Submitted(
        val searchType: SearchType,
        val feedType: FeedType,
        val searchQuery: String,
        val isTypeAheadUsed: Boolean,
        val typeaheadPredictions: List<String>?,
        val isQueryRecentlyCachedSearchItems: Boolean?,
        val rowClicked: Int? = null
    ) : SearchSharedState()

    data class CompletedSearchState(
        val searchType: SearchType,
        val feedType: FeedType,
        val searchQuery: String,
        val isTypeAheadUsed: Boolean,
        val typeaheadPredictions: List<String>?,
        val isQueryRecentlyCachedSearchItems: Boolean?,
        val isFirstPage: Boolean,
        val isSuccessful: Boolean,
        val results: List<String>,
        val rowClicked: Int? = null
    ) : SearchSharedState()

    data class ConvertedSearchState(
        val searchType: SearchType,
        val feedType: FeedType,
        val searchQuery: String,
        val isTypeAheadUsed: Boolean,
        val typeaheadPredictions: List<String>?,
        val isQueryRecentlyCachedSearchItems: Boolean?,
        val results: List<String>,
        val rowClicked: Int?
    ) : SearchSharedState()

    data class AbandonedSearchState(
        val searchType: SearchType,
        val feedType: FeedType,
        val searchQuery: String?
    ) : SearchSharedState()

    /** Holds the latest state; a new subscriber gets it first. */
    interface Publisher {
        val observable: Observable<SearchSharedState>
        fun publish(state: SearchSharedState)

        /** Back to IdleSearchState, once the state has been reported. */
        fun reset()
    }
}
