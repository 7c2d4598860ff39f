package com.ralleria.android.auth.internal.analytics.boundary

import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity

/** The sign-in service's call that stores this device's marketing ids. */
interface AnalyticsIdsService {
    suspend fun sendAnalyticsIdentifiers(ids: AnalyticsIdsInputEntity)
}
