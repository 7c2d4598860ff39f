package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** A search the user made: its query, the filters, the typeahead predictions and the results. */
data class SearchReport(
    val contentFilter: String,
    val audienceFilter: String,
    val query: String,
    val successView: Boolean,
    val zeroResults: Boolean,
    val isTypeaheadQuery: Boolean,
    val isTypeaheadConverted: Boolean,
    val isQuerySubmitted: Boolean,
    val isQueryClassified: Boolean,
    val classification: String?,
    val hasPredictions: Boolean,
    val predictions: List<String>?,
    val resultsRowViewed: Int?,
    val isQueryCached: Boolean?,
    val results: List<String>
) : Report {
    /** The place of the query among the predictions, when the user picked one of them. */
    val typeaheadSelectedIndex: Int?
        get() = predictions?.indexOf(query)?.takeIf { isTypeaheadConverted && it >= 0 }

    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
