package com.ralleria.android.neutron.modulesapi.bento

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.pageinfo.PageInfo

/**
 * A page view as the page view reporter fires it: the Bento report with the page it belongs to
 * and its label, the Eden page view report, each only where the page has one, and the A/B test
 * endpoint to notify of the view. Callers name
 * the Eden page view edenPageViewReport, legacyReport or pageViewReport; edenReport is the one given.
 */
data class PageViewReport(
    val report: Report? = null,
    val pageInfo: PageInfo? = null,
    val label: String? = null,
    val previousPageViewReport: com.quadafen.playplex.reporting.reports.PageViewReport? = null,
    val edenPageViewReport: com.quadafen.playplex.reporting.reports.PageViewReport? = null,
    private val legacyReport: com.quadafen.playplex.reporting.reports.PageViewReport? = null,
    private val pageViewReport: com.quadafen.playplex.reporting.reports.PageViewReport? = null,
    val abTestNotifierParams: com.ralleria.android.neutron.modulesapi.domain.ExternalProcessDomainData? = null
) {
    val edenReport get() = edenPageViewReport ?: legacyReport ?: pageViewReport
}
