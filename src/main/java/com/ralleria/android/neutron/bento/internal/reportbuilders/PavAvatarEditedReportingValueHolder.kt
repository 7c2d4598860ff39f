/*
 * Wraps a PavAvatarEditedReport so that its linkName can be read as reportingValue through the
 * ReportingValueHolder interface. The report itself stays public.
 */
package com.ralleria.android.neutron.bento.internal.reportbuilders

import com.quadafen.playplex.reporting.bento.constants.ReportingValueHolder
import com.quadafen.playplex.reporting.reports.PavAvatarEditedReport

/**
 * reportingValue is copied from report.linkName once, at construction.
 */
internal class PavAvatarEditedReportingValueHolder(
    val report: PavAvatarEditedReport
) : ReportingValueHolder {
    override val reportingValue: String = report.linkName
}
