package com.quadafen.playplex.reporting.reports

import com.quadafen.playplex.reporting.Report
import com.quadafen.playplex.reporting.tracker.BaseTracker

/** The upsell modal's promo button was pressed. */
data class UpSellPromoButtonReport(
    val deeplink: String?
) : Report {
    override fun sendTo(tracker: BaseTracker) = tracker.report(this)
}
