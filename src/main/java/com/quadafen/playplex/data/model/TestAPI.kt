package com.quadafen.playplex.data.model

/** An A/B test that a screen or the configuration takes part in. */
data class TestAPI(
    val id: String? = null,
    val screenName: String? = null,
    val testGroup: String? = null,
    val notificationToken: String? = null
)
