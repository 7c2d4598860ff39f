package com.quadafen.playplex.domain.model

/** Which trackers the configuration turns on. */
data class Trackers(
    val helpshiftEnabled: Boolean = false,
    val marketingEnabled: Boolean = false,
    val adjustEnabled: Boolean = false,
    val brazeEnabled: Boolean = false,
    val gdprEnabled: Boolean = false,
    val learningDataTrackingEnabled: Boolean = false
)
