package com.ralleria.android.auth.api.accessstatus.model

import com.squareup.moshi.JsonClass

/** The sign-in service's answer on this device's access: the access methods in use, messages, and the subscription state. */
@JsonClass(generateAdapter = true)
data class ContentAccessStatus(
    val deviceId: String,
    val accessMethodsInUse: List<ContentAccessMethod>,
    val messages: List<Message>,
    val subscriptionStatus: SubscriptionStatus,
    val currentProfileId: String? = null,
    val accountId: String? = null
)
