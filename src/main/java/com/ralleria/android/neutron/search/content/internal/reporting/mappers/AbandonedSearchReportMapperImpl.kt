/*
 * Turns an abandoned-search state into a SearchReport and returns null for any other state. The
 * report always says nothing was viewed and has no results, typeahead or predictions.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers

import com.ralleria.android.neutron.modulesapi.search.AbandonedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject

/** Reports a search left without a result clicked. */
class AbandonedSearchReportMapperImpl @Inject constructor() : AbandonedSearchReportMapper {
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport? {
        // Any other state yields no report here.
        val state = searchSharedState as? SearchSharedState.AbandonedSearchState ?: return null
        // With no submitted query, the query is empty and isQuerySubmitted is false. Otherwise the
        // last submitted text is reported.
        return SearchReport(
            contentFilter = state.searchType.reportingName,
            audienceFilter = state.feedType.reportingName,
            query = state.searchQuery.orEmpty(),
            successView = false,
            zeroResults = true,
            isTypeaheadQuery = false,
            isTypeaheadConverted = false,
            isQuerySubmitted = state.searchQuery != null,
            isQueryClassified = false,
            classification = null,
            hasPredictions = false,
            predictions = null,
            resultsRowViewed = null,
            isQueryCached = null,
            results = emptyList()
        )
    }
}
