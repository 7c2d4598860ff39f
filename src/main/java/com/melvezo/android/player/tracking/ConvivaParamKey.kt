/*
 * Names the tracking parameters, with each constant carrying the string written as a map key by
 * trackerUpdateParametersMap. Keys fall into the "context." and "data." namespaces.
 */
package com.melvezo.android.player.tracking

/**
 * Callers use key, not the constant name, so renaming or reordering constants leaves the sent keys
 * unchanged.
 */
enum class ConvivaParamKey(val key: String) {
    ACCOUNT_ID("context.accountID"),
    APP_NAME("context.appName"),
    APP_VERSION("context.appVersion"),
    COUNTRY_NAME("context.countryName"),
    MEDIA_ID("context.mediaId"),
    SERIES_TITLE("context.seriesTitle"),
    FRANCHISE_ID("context.franchiseId"),
    SUBSCRIPTION_STATUS("context.subscriptionStatus"),
    TEST_GROUP("context.testGroup"),
    VIDEO_EPISODE_TITLE("context.vidEpTitle"),
    CONVIVA_DEVICE_CATEGORY("context.convivaDeviceCategory"),
    CONVIVA_DEVICE_TYPE("context.convivaDeviceType"),
    CONNECTION_TYPE("context.connectionType"),
    DEVICE_MODEL("context.deviceModel"),
    IS_DEV("context.isDev"),
    IS_EPISODE("context.isEpisode"),
    OS_VERSION("context.osVersion"),
    SCREEN_SIZE("context.screenSize"),
    BRAND_NAME("context.brandName"),
    MEDIA_URL("data.mediaUrl"),
    ASSET_NAME("data.assetName"),
    DURATION("data.duration"),
    PARTNER("data.partner"),
    PLAYER_NAME("data.playerName"),
    ASSET_ID("context.epmgid"),
    EPISODE_NUMBER("context.episodeN"),
    GENRE("context.genre"),
    SEASON_NUMBER("context.seasonN")
}
