package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.reports.action.CommonLinkReport

/**
 * reportingValue is copied from report.linkName once, at construction, and not re-read.
 */
internal class CommonLinkReportingValueHolder(
    val report: CommonLinkReport
) : ReportingValueHolder {
    override val reportingValue: String = report.linkName
}
