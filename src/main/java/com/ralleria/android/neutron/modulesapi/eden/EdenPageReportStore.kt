package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.reporting.reports.PageViewReport

/** Keeps the Eden page view of the page shown, for the reports made on it. */
interface EdenPageReportStore {
    fun setPageReport(pageViewReport: PageViewReport)
}
