package com.ralleria.android.neutron.modulesapi.abtesting

/** The user's joining of an A/B test: the test's notification token and when it started. */
data class AbTestNotification(
    val notificationToken: String,
    val startedAt: String
)

/** The A/B test notifications posted to the test's notify URL in one request. */
data class AbTestNotifications(
    val notifications: List<AbTestNotification>
)
