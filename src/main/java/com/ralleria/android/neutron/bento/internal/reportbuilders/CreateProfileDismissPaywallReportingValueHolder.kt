package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.reports.CreateProfileDismissPaywallReport

/**
 * reportingValue is taken from report.linkName once, when this holder is constructed.
 */
internal class CreateProfileDismissPaywallReportingValueHolder(
    val report: CreateProfileDismissPaywallReport
) : ReportingValueHolder {
    override val reportingValue: String = report.linkName
}
