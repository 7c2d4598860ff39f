/*
 * Immutable settings bundle: server URL, app and installation identifiers, locale, event-deletion
 * selectors, heartbeat intervals and cache strategy.
 */
package com.ralleria.android.eden.api.model

data class EdenConfiguration(
        val mainUrl: String,
        val appName: String,
        val brand: String,
        val appId: String,
        val installationId: String,
        val countryCode: String,
        val appLanguage: String,
        val delete: List<EventPathSelector>,
        val videoHeartbeatIntervalSeconds: Int,
        val adHeartbeatIntervalSeconds: Int,
        val progressMarkerTimeInterval: Int?,
        val cacheStrategy:CacheStrategy = CacheStrategy.DISABLED,
        val userAgent:String? = null)
