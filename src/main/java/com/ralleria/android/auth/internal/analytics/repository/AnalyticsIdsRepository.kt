package com.ralleria.android.auth.internal.analytics.repository

import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import com.ralleria.android.auth.internal.analytics.boundary.AnalyticsIdsService
import javax.inject.Inject

/** Sends the marketing ids to the sign-in service; a failure is thrown to the caller. */
internal class AnalyticsIdsRepository @Inject constructor(private val service: AnalyticsIdsService) {
    suspend fun sendAnalyticsIdentifiers(ids: AnalyticsIdsInputEntity) = service.sendAnalyticsIdentifiers(ids)
}
