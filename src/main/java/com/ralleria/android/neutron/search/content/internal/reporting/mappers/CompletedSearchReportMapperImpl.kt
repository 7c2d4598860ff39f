/*
 * Turns a completed-search state into a SearchReport, copying its query, filters, typeahead
 * predictions, cache flag and result titles. Other states give null, and so do successful pages
 * after the first.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers

import com.ralleria.android.neutron.modulesapi.search.CompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject

/** Reports each completed search once, on its first page (or when it failed). */
class CompletedSearchReportMapperImpl @Inject constructor() : CompletedSearchReportMapper {
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport? {
        val state = searchSharedState as? SearchSharedState.CompletedSearchState ?: return null
        // A successful first page is reported, a successful third page gives null, and a failed
        // page at any position is reported with successView false.
        if (!state.isFirstPage && state.isSuccessful) return null
        // zeroResults reads the reported titles, so a failed search, which SearchStateUpdater
        // publishes with no titles, also counts as zero results.
        return SearchReport(
            contentFilter = state.searchType.reportingName,
            audienceFilter = state.feedType.reportingName,
            query = state.searchQuery,
            successView = state.isSuccessful,
            zeroResults = state.results.isEmpty(),
            isTypeaheadQuery = state.isTypeAheadUsed,
            isTypeaheadConverted = false,
            isQuerySubmitted = true,
            isQueryClassified = false,
            classification = null,
            hasPredictions = !state.typeaheadPredictions.isNullOrEmpty(),
            predictions = state.typeaheadPredictions,
            resultsRowViewed = state.rowClicked,
            isQueryCached = state.isQueryRecentlyCachedSearchItems,
            results = state.results
        )
    }
}
