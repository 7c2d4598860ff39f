package com.ralleria.android.neutron.search.internal.domain

import io.reactivex.Observable
import io.reactivex.functions.BiPredicate

import java.util.concurrent.TimeUnit

internal sealed class SuggestionTypeDetector {

    abstract fun detect(upstream: Observable<String>) : Observable<SuggestionQuery>

    open class PredictiveSearchEnabled(protected val predictiveSearchCharacterLimit: Int = 3): SuggestionTypeDetector() {
        // Any two consecutive queries shorter than the limit count as equal, so a run of short
        // input emits once. Queries at or above the limit always pass, even identical ones.
        override fun detect(upstream: Observable<String>): Observable<SuggestionQuery> =
                upstream.distinctUntilChanged(BiPredicate(::distinctUntilSuggestionsChange))
                        .debounce(::debounceOnlyPredictiveSearch)
                        .map(::resolveSearchQueryType)

        /*
        we do not send duplicated requests for recent search suggestions query generator.
        filtering distinct values for recent search happens before the debounce delay
        */
        private fun distinctUntilSuggestionsChange(oldQuery: String, newQuery: String) =
                newQuery.length < predictiveSearchCharacterLimit && oldQuery.length < predictiveSearchCharacterLimit


        /*
        local filtering for the recent search should react immediately
        predictive search query should not be processed until user stops typing (500ms delay rule)
        */
        private fun debounceOnlyPredictiveSearch(query: String) = Observable.just(query).let {
            // Queries at or above the limit wait 500 ms, matching the queries that resolve to a
            // predictive query.
            if (query.length >= predictiveSearchCharacterLimit) it.delay(500, TimeUnit.MILLISECONDS) else it
        }

        // With the default limit of 3, "ab" gives a recent search query and "abc" or longer gives
        // a predictive query.
        protected open fun resolveSearchQueryType(query: String): SuggestionQuery =
                if (query.length >= predictiveSearchCharacterLimit) SuggestionQuery.PredictiveSearchQuery(query)
                else SuggestionQuery.RecentSearchQuery

    }

    /**
     * A limit of 1 makes every non-empty query predictive. Only an empty query gives
     * BrowseSearchQuery, and consecutive empty queries are the only ones collapsed.
     */
    internal class CompliantSearchEnabled: PredictiveSearchEnabled(1) {
        override fun resolveSearchQueryType(query: String): SuggestionQuery {
            return if (query.length >= predictiveSearchCharacterLimit) {
                SuggestionQuery.PredictiveSearchQuery(query)
            } else {
                SuggestionQuery.BrowseSearchQuery
            }
        }
    }


    /*
    emits a single recent search query and ignores any further input
    */
    object PredictiveSearchDisabled: SuggestionTypeDetector() {
        override fun detect(upstream: Observable<String>): Observable<SuggestionQuery> =
                upstream.take(1).map { SuggestionQuery.RecentSearchQuery }
    }
}
