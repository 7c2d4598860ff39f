/*
 * Holds the fields of an ad start report that comScore's ad metadata needs, built through
 * fromReportData.
 */
package com.sybenia.android.neutron.comscore.internal

import com.quadafen.playplex.reporting.reports.ad.AdStartReport

/** A started ad as comScore's advertisement metadata describes it. */
data class ComscoreAdItem(
    val uniqueId: String,
    val durationInMillis: Long,
    val isLive: Boolean,
    val adType: AdStartReport.AdType
) {
    companion object {
        /**
         * The duration is converted with the report's own time unit, so 30 in SECONDS becomes
         * 30000 milliseconds.
         */
        fun fromReportData(report: AdStartReport) = ComscoreAdItem(
            uniqueId = report.id,
            durationInMillis = report.durationTimeUnit.toMillis(report.duration),
            isLive = report.isLive,
            adType = report.adType
        )
    }
}
