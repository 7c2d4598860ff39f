package com.ralleria.android.auth.api.analytics.model

/** The marketing ids of this install that the sign-in service links to the user: Adobe's cloud id and Adjust's ids. */
data class AnalyticsIdsInputEntity(val adobeMarketingCloudId: String?, val adjust: AdjustInputEntity?)
