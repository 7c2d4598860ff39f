/*
 * Decides which shared search states become search reports and builds them. Completed states are
 * reported on the first page or on failure. Submitted states are reported only when the query is
 * among the typeahead predictions. Converted, abandoned and idle states give null. Both builders
 * copy the filters, query, typeahead flag, row and cache fields from the state. They drop
 * predictions when the query was recently cached.
 */
package com.ralleria.android.neutron.search.content.internal.reporting.mappers

import com.ralleria.android.neutron.modulesapi.search.KidsCompletedSearchReportMapper
import com.ralleria.android.neutron.modulesapi.search.SearchSharedState
import com.quadafen.playplex.reporting.reports.SearchReport
import javax.inject.Inject

class KidsCompletedSearchReportMapperImpl @Inject constructor() : KidsCompletedSearchReportMapper {
    override fun mapToReport(searchSharedState: SearchSharedState): SearchReport? {
        return when (searchSharedState) {
            is SearchSharedState.CompletedSearchState -> {
                // For example, a successful completion of a later page gives null, a failed one on
                // any page is reported, and the first page is always reported.
                if (searchSharedState.isFirstPage || !searchSharedState.isSuccessful) {
                    searchSharedState.toSearchReport()
                } else {
                    null
                }
            }

            is SearchSharedState.Submitted -> {
                // This branch can still give null when the query is not among the predictions.
                searchSharedState.toSearchReport()
            }

            is SearchSharedState.ConvertedSearchState,
            is SearchSharedState.AbandonedSearchState,
            is SearchSharedState.IdleSearchState -> {
                // we do not report it
                null
            }
        }
    }

    private fun SearchSharedState.CompletedSearchState.toSearchReport(): SearchReport {
        return SearchReport(
            contentFilter = searchType.reportingName,
            audienceFilter = feedType.reportingName,
            query = searchQuery,
            successView = true,
            zeroResults = results.isEmpty(),
            isTypeaheadQuery = isTypeAheadUsed,
            isTypeaheadConverted = false,
            isQuerySubmitted = isSuccessful,
            isQueryClassified = false,
            classification = null,
            hasPredictions = false,
            predictions = if (isQueryRecentlyCachedSearchItems == true) null else typeaheadPredictions,
            resultsRowViewed = rowClicked,
            isQueryCached = isQueryRecentlyCachedSearchItems,
            results = results
        )
    }

    private fun SearchSharedState.Submitted.toSearchReport(): SearchReport? {
        // Null predictions count as an empty list, so no report is built; for example, query "cat"
        // with predictions ["cat","car"] is reported, while null predictions give null.
        if (typeaheadPredictions.orEmpty().contains(searchQuery)) {
            // Whatever the state holds, this report fixes hasPredictions to true, zeroResults to
            // false, isQuerySubmitted to false and results to an empty list.
            return SearchReport(
                contentFilter = searchType.reportingName,
                audienceFilter = feedType.reportingName,
                query = searchQuery,
                successView = true,
                zeroResults = false,
                isTypeaheadQuery = isTypeAheadUsed,
                isTypeaheadConverted = false,
                isQuerySubmitted = false,
                isQueryClassified = false,
                classification = null,
                hasPredictions = true,
                predictions = if (isQueryRecentlyCachedSearchItems == true) null else typeaheadPredictions,
                resultsRowViewed = rowClicked,
                isQueryCached = isQueryRecentlyCachedSearchItems,
                results = emptyList()
            )
        } else {
            return null
        }
    }
}
