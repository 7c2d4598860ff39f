package com.ralleria.android.auth.internal.analytics.repository

import android.content.SharedPreferences
import com.ralleria.android.auth.api.analytics.model.AnalyticsIdsInputEntity
import javax.inject.Inject
import javax.inject.Named

/** Remembers the last ids sent, so the same ids are sent once and changed ones again. */
internal class ShouldSendDecisionMaker @Inject constructor(
    @Named(PREFERENCES) private val preferences: SharedPreferences
) {
    fun shouldSendIds(ids: AnalyticsIdsInputEntity): Boolean = preferences.getString(KEY_SENT, null) != ids.toString()

    fun markIdsAsSent(ids: AnalyticsIdsInputEntity) {
        preferences.edit().putString(KEY_SENT, ids.toString()).apply()
    }

    companion object {
        const val PREFERENCES = "auth_analytics_ids"
        private const val KEY_SENT = "sent_ids"
    }
}
