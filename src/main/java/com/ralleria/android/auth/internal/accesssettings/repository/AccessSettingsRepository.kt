package com.ralleria.android.auth.internal.accesssettings.repository

import com.ralleria.android.auth.api.accesssettings.model.AccessSettings

/** Reads the sign-in service's settings for this app. */
interface AccessSettingsRepository {
    suspend fun getAccessSettings(): AccessSettings
}
