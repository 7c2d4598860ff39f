package com.quadafen.playplex.data.model

/** Which trackers the app runs. */
data class TrackersAPI(
    val helpshiftEnabled: Boolean? = null,
    val marketingEnabled: Boolean? = null,
    val adjustEnabled: Boolean? = null,
    val brazeEnabled: Boolean? = null,
    val gdprEnabled: Boolean? = null,
    val learningDataTrackingEnabled: Boolean? = null,
    val comscoreEnabled: Boolean? = null,
    val conviva: Boolean? = null
)
