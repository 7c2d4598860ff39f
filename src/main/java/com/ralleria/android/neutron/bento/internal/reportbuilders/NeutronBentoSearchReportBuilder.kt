/*
 * Builds the ReportMaps for two search events: one when search results are filled in, and a page
 * view when the search screen is opened. Each starts from
 * reportMapFactory.commonParamsForAppEvents and chains put calls on what it returns. The fixed
 * string values come from the constants at the file's end.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.ralleria.android.neutron.bento.integrationapi.ReportMapFactory
import com.ralleria.android.neutron.modulesapi.bento.BentoConfig
import com.quadafen.playplex.reporting.ReportValueTrackingManager
import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.bento.constants.ReportingValues
import com.quadafen.playplex.reporting.pageinfo.PageInfo
import com.quadafen.playplex.reporting.reports.SearchReport
import com.quadafen.playplex.reporting.reports.SearchScreenEnteredReport

import javax.inject.Inject

internal class NeutronBentoSearchReportBuilder @Inject constructor(
    private val reportMapFactory: ReportMapFactory,
    private val reportValueTrackingManager: ReportValueTrackingManager<PageInfo>,
    private val bentoConfig: BentoConfig,
) {
    /**
     * Passes bentoConfig.appId as the second argument and sets the activity, page and module names
     * to fixed values. putSearchReportParams then adds the report's own fields last.
     */
    fun buildReport(
        report: SearchReport
    ): ReportMap {
        return reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.SEARCH, bentoConfig.appId
        )
            .put(ReportingNames.ACT_NAME, SEARCH_RESULTS_POPULATE)
            .put(ReportingNames.ACT_PAGE_NAME, SEARCH)
            .put(ReportingNames.MOD_NAME, SEARCH)
            .put(ReportingNames.PAGE_TYPE, SEARCH_SEARCH)
            .putSearchReportParams(report)
    }

    fun buildReport(
        report: SearchScreenEnteredReport
    ): ReportMap {
        // Unlike the results event, the second argument is the SEARCH constant and PREV_PAGE_NAME
        // is read from reportValueTrackingManager at build time. SEARCH_OVERLAY is the string
        // "true", not a boolean.
        return this.reportMapFactory.commonParamsForAppEvents(
            ReportingValues.ActivityType.PAGE_VIEW,
            SEARCH
        )
            .put(ReportingNames.CHANNEL, SEARCH)
            .put(ReportingNames.FRANCHISE, NO_FRANCHISE)
            .put(ReportingNames.FRANCHISE_ID, NO_FRANCHISE)
            .put(ReportingNames.PREV_PAGE_NAME, reportValueTrackingManager.lastReportValue)
            .put(ReportingNames.PAGE_TYPE, SEARCH_SEARCH)
            .put(ReportingNames.SEARCH_OVERLAY, "true")
    }
}

private const val SEARCH = "Search"
private const val SEARCH_RESULTS_POPULATE = "SearchResultsPopulate"
private const val SEARCH_SEARCH = "search-search"
private const val NO_FRANCHISE = "No Franchise"
