package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.ReportMap
import com.quadafen.playplex.reporting.bento.constants.ReportingNames
import com.quadafen.playplex.reporting.pageinfo.Page
import com.quadafen.playplex.reporting.reports.SearchReport

/** The search that led to a page, when it came from search; nothing otherwise. */
fun ReportMap.putSearchReportParams(report: SearchReport?): ReportMap = apply {
    if (report == null) return@apply
    put(ReportingNames.SEARCH_TERM, report.query)
    put(ReportingNames.SEARCH_TYPE, report.contentFilter)
    put(ReportingNames.SEARCH_FEED_TYPE, report.audienceFilter)
    put(ReportingNames.SEARCH_RESULT, report.results.size.toString())
    put(ReportingNames.SEARCH_FAIL, report.zeroResults.toString())
    put(ReportingNames.SEARCH_TA, report.isTypeaheadQuery.toString())
    put(ReportingNames.SEARCH_CONVERSION, report.isTypeaheadConverted.toString())
    put(ReportingNames.SEARCH_ITEM_POSITION, report.typeaheadSelectedIndex?.let { (it + 1).toString() })
}

/** The values a player report carries beyond its action. */
fun ReportMap.putAdditionalParameters(parameters: Map<ReportingNames, String>): ReportMap = apply {
    parameters.forEach { (name, value) -> put(name, value) }
}

/** The page name of a details page of the given title. */
fun createDetailsPageNameForTitle(page: Page, title: String): String =
    PageNameBuilderImpl().buildDetailsPageName(title, page)
