/*
 * Plugs content search into the generic local-search flow, where items match on their title alone
 * and each result list is reported before it is returned. A valid query is reported as a submitted
 * BASIC LOCAL search whose first and only page has succeeded. An empty match list is replaced by a
 * single no-results row.
 */
package com.ralleria.android.neutron.search.content.internal.viewmodel

import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.ralleria.android.neutron.search.content.internal.SearchContentAdapterItem
import com.ralleria.android.neutron.search.content.internal.SearchContentItemFactory
import com.ralleria.android.neutron.search.content.internal.reporting.SearchStateUpdater
import com.ralleria.android.neutron.search.internal.entity.SearchQueryValidator
import com.ralleria.android.neutron.search.internal.viewmodel.LocalSearchGenericFlowViewModelDelegate
import com.quadafen.playplex.main.model.CoreModel
import com.quadafen.playplex.main.model.title

/**
 * The content part of a local search: items are found by their title, a query with no match
 * shows the no-results row, and each search is reported as submitted and completed.
 */
internal class LocalSearchContentFlowViewModelDelegateExt(
    private val searchStateUpdater: SearchStateUpdater,
    private val searchQueryValidator: SearchQueryValidator,
    private val itemFactory: SearchContentItemFactory
) : LocalSearchGenericFlowViewModelDelegate.Extension<CoreModel, LocalSearchContentExtras, SearchContentAdapterItem> {

    override fun queryKeys(item: CoreModel): List<String> = listOf(item.title)

    override fun toResults(
        query: String,
        matches: List<SearchContentAdapterItem>,
        extras: LocalSearchContentExtras
    ): List<SearchContentAdapterItem> {
        // An invalid query is neither reported nor stored as the submitted one, but its results
        // are still returned.
        if (searchQueryValidator.isValid(query)) {
            // This must come before onCompleted, which drops completions when no query has been
            // submitted.
            searchStateUpdater.onSubmitted(
                query, SearchSharedState.SearchType.BASIC, SearchSharedState.FeedType.LOCAL,
                isTypeAheadUsed = false, isQueryFromRecentSearchItems = null, typeaheadPredictions = null
            )
            searchStateUpdater.onCompleted(matches, isFirstPage = true, isSuccessful = true)
        }
        // The reported results are the matches themselves, so no matches counts as zero results.
        // The no-results row then carries the module title from extras.
        return matches.ifEmpty { listOf(itemFactory.toNoResultsItem(query, extras.searchModuleTitle)) }
    }
}
