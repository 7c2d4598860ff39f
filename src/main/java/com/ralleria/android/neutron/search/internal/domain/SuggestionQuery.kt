package com.ralleria.android.neutron.search.internal.domain

/** What the typed text asks the suggestions list for. */
internal sealed class SuggestionQuery {
    data class PredictiveSearchQuery(val value: String) : SuggestionQuery()
    object RecentSearchQuery : SuggestionQuery()
    object BrowseSearchQuery : SuggestionQuery()
}
