package com.ralleria.android.neutron.modulesapi.reportingmanagement

/** Whether the app may register for push notifications (the user's marketing consent). */
fun interface PushNotificationsEnabledProvider {
    fun isEnabled(): Boolean
}
