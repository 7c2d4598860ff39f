package com.ralleria.android.neutron.commons

import androidx.annotation.StringRes

/** What the app knows of its own build: id, version, name, build type and deep-link scheme. */
interface AppLocalConfig {
    val applicationId: String
    val appVersionName: String
    val appVersionCode: Int
    val mainRStringClass: Class<*>

    @get:StringRes
    val appNameRes: Int
    val isRelease: Boolean
    val isDebug: Boolean
    val isBeta: Boolean
    val isKidsApp: Boolean
    val isOnCI: Boolean
    val deepLinkBrandScheme: String

    /** A release build that is not a beta. */
    val isProduction: Boolean get() = isRelease && !isBeta

    val appVersionNameAndCode: String get() = "$appVersionName ($appVersionCode)"
}
