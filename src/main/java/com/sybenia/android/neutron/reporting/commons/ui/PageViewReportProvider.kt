package com.sybenia.android.neutron.reporting.commons.ui

import com.ralleria.android.neutron.modulesapi.bento.PageViewReport

/**
 * Gives the page view report of one page.
 */
interface PageViewReportProvider {
    val pageViewReport: PageViewReport
}
