package com.ralleria.android.neutron.modulesapi.search

import com.quadafen.playplex.reporting.reports.SearchReport

/** Turns a search state into the report to send, or null when that state is not reported. */
interface SearchReportMapper {
    fun mapToReport(searchSharedState: SearchSharedState): SearchReport?
}
