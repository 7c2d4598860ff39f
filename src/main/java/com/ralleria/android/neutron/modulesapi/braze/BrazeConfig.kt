/*
 * Braze settings with a nullable key and sender id; autoregistration defaults to true.
 */
package com.ralleria.android.neutron.modulesapi.braze

data class BrazeConfig(
    val apiKey: String?,
    val fcmSenderId: String?,
    val shouldAutoregisterForPush: Boolean? = true,
    val notificationIcon: Int
)
