package com.quadafen.playplex.data.model

/** The app configuration feed. */
data class AppConfigFeedAPI(
    val data: AppConfigDataAPI? = null,
    val test: TestAPI? = null,
    val generated: String? = null
) {
    data class AppConfigDataAPI(
        val appConfiguration: AppConfigurationAPI? = null
    )
}
