package com.ralleria.android.neutron.search.internal

/** Makes the navigator that opens what the search results lead to. */
interface SearchResultsNavigatorFactory {
    fun create(): SearchResultsNavigator
}
