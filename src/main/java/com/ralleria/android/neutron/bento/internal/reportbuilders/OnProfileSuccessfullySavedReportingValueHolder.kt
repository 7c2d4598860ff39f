package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullySavedReport

/**
 * reportingValue is copied from report.description once, at construction, and not re-read.
 */
internal class OnProfileSuccessfullySavedReportingValueHolder(
    val report: OnProfileSuccessfullySavedReport
) : ReportingValueHolder {
    override val reportingValue: String = report.description
}
