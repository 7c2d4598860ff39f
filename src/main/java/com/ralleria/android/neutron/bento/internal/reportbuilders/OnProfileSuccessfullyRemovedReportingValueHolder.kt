package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.reports.action.OnProfileSuccessfullyRemovedReport

/**
 * reportingValue is fixed at construction from report.linkName and never re-read afterwards.
 */
internal class OnProfileSuccessfullyRemovedReportingValueHolder(
    val report: OnProfileSuccessfullyRemovedReport
) : ReportingValueHolder {
    override val reportingValue: String = report.linkName
}
