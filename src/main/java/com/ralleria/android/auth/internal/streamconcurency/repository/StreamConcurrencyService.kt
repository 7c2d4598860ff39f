package com.ralleria.android.auth.internal.streamconcurency.repository

import com.ralleria.android.auth.api.subscription.model.StreamingDevicesResponseEntity

/** The sign-in service's list of the account's streaming devices; throws on failure. */
interface StreamConcurrencyService {
    suspend fun getDevices(): StreamingDevicesResponseEntity
}
