package com.ralleria.android.auth.account.ralleria.api.model

import org.threeten.bp.Instant

/** A device signed in to the account, as the account service lists it. */
data class LoggedDeviceEntity(
    val deviceId: String,
    val name: String,
    val lastLoggedIn: Instant?
)
