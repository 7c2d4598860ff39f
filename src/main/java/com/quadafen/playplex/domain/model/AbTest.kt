package com.quadafen.playplex.domain.model

/** An A/B test a screen or the configuration takes part in. */
data class AbTest(
    val id: String?,
    val screenName: String?,
    val testGroup: String?,
    val notificationToken: String?
) {
    companion object {
        @JvmField
        val NONE = AbTest(null, null, null, null)
    }
}
