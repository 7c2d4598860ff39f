package com.quadafen.playplex.reporting.reports

/**
 * The install attribution that Adjust gives: creative, campaign, network and ad group.
 */
data class AdjustTrackerData(
    val creative: String? = null,
    val campaign: String? = null,
    val network: String? = null,
    val adgroup: String? = null
)
