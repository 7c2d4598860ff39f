package com.ralleria.android.auth.api.analytics.model

/** The Adjust ids of this install: Adjust's device id and the advertising id it reported. */
data class AdjustInputEntity(val adid: String, val gpsAdid: String)
