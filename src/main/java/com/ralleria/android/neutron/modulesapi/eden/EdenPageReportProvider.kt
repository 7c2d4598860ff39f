/*
 * Contract that supplies a page view report and takes no input.
 */
package com.ralleria.android.neutron.modulesapi.eden

import com.quadafen.playplex.reporting.reports.PageViewReport

interface EdenPageReportProvider {
    fun getPageReport(): PageViewReport
}
