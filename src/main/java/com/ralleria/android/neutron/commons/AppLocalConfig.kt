package com.ralleria.android.neutron.commons

/** What the app knows of its own build: id, version and build type. */
data class AppLocalConfig(
    val applicationId: String,
    val appVersionName: String,
    val appVersionCode: Int,
    val isDebug: Boolean,
    val isRelease: Boolean,
    val isProduction: Boolean,
    val isKidsApp: Boolean
) {
    val appVersionNameAndCode: String get() = "$appVersionName ($appVersionCode)"
}
