/*
 * Turns a converted-search state, one whose result was clicked, into a SearchReport with
 * successView true, the clicked row and the result titles. Other states give null.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers

import com.ralleria.android.neutron.modulesapi.search.ConvertedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject

/** Reports the search that led to a clicked result, with the row of the click. */
class ConvertedSearchReportMapperImpl @Inject constructor() : ConvertedSearchReportMapper {
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport? {
        // Other states yield no report.
        val state = searchSharedState as? SearchSharedState.ConvertedSearchState ?: return null
        // isTypeaheadConverted repeats isTypeAheadUsed, so a click after a typeahead query counts
        // as a typeahead conversion. hasPredictions is false for a null or empty prediction list.
        return SearchReport(
            contentFilter = state.searchType.reportingName,
            audienceFilter = state.feedType.reportingName,
            query = state.searchQuery,
            successView = true,
            zeroResults = state.results.isEmpty(),
            isTypeaheadQuery = state.isTypeAheadUsed,
            isTypeaheadConverted = state.isTypeAheadUsed,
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
