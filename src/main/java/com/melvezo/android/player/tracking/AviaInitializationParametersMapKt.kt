/*
 * Collects the device, app, account and network values a tracker needs at initialization into one
 * mutable map, keyed mostly by ConvivaParamKey names. Each entry is computed at call time by a
 * small private helper reading Build, PackageManager, ConnectivityManager or the system display
 * metrics. The partner and device category are fixed constants. Some values can be null, such as
 * the package versionName.
 */
package com.melvezo.android.player.tracking

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.melvezo.android.player.core.UVPAPIWrapper
import com.quadafen.android.player.auth.AuthAccountInfo
import com.quadafen.util.toCapitalized
import java.util.Locale

private const val MOBILE_DEVICE: String = "MOBILE"

private const val TV_DEVICE: String = "TV"

private const val ANDROID_DEVICE_CATEGORY: String = "ANDROID"

private const val DEFAULT_PARTNER: String = "NA"

private const val KEY_PLAYER_VERSION = "context.playerVersion"

private const val CONNECTION_TYPE_WIFI: String = "WiFi"

private const val CONNECTION_TYPE_MOBILE: String = "Mobile"

private const val CONNECTION_TYPE_ETHERNET: String = "Ethernet"

/**
 * The map is mutable, so callers can add or override keys before passing it on; the player version
 * comes from the wrapper's getVersion.
 */
internal fun UVPAPIWrapper.trackerInitializationParametersMap(
    context: Context,
    authAccountInfo: AuthAccountInfo
): MutableMap<String, Any?> =
    mutableMapOf(
        KEY_PLAYER_VERSION to getVersion(),
        ConvivaParamKey.ACCOUNT_ID.key to getAccountId(authAccountInfo),
        ConvivaParamKey.APP_VERSION.key to getAppVersion(context),
        ConvivaParamKey.SUBSCRIPTION_STATUS.key to getSubscriptionStatus(authAccountInfo),
        ConvivaParamKey.CONVIVA_DEVICE_CATEGORY.key to ANDROID_DEVICE_CATEGORY,
        ConvivaParamKey.CONVIVA_DEVICE_TYPE.key to getDeviceType(context),
        ConvivaParamKey.CONNECTION_TYPE.key to getNetwork(context),
        ConvivaParamKey.DEVICE_MODEL.key to getDeviceModel(),
        ConvivaParamKey.OS_VERSION.key to getOSVersion(),
        ConvivaParamKey.SCREEN_SIZE.key to getScreenSizeString(),
        ConvivaParamKey.PARTNER.key to DEFAULT_PARTNER
    )

private fun getAccountId(authAccountInfo: AuthAccountInfo) = authAccountInfo.accountId

private fun getSubscriptionStatus(authAccountInfo: AuthAccountInfo) = authAccountInfo.subscriptionStatus

/**
 * Reads this app's own package; versionName may be null, hence the nullable return type.
 */
private fun getAppVersion(context: Context): String? = context.packageManager
    .getPackageInfo(context.packageName, 0).versionName

private fun getOSVersion(): String = "Android ${Build.VERSION.RELEASE}"

/**
 * Deprecation is suppressed for the pre-M branch, which still relies on activeNetworkInfo and its
 * type constants.
 */
@Suppress("DEPRECATION")
private fun getNetwork(context: Context): String {
    val connectionManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
            // No active network, or no capabilities for it, yields an empty string rather than
            // null.
            val activeNetwork = connectionManager.activeNetwork ?: return ""
            val networkCapabilities = connectionManager.getNetworkCapabilities(activeNetwork) ?: return ""
            // Checks run in the order WiFi, Ethernet, cellular, so a network reporting both WiFi
            // and cellular transports is labelled WiFi; any other transport gives an empty string.
            when {
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> CONNECTION_TYPE_WIFI
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> CONNECTION_TYPE_ETHERNET
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> CONNECTION_TYPE_MOBILE
                else -> ""
            }
        }
        else -> {
            val activeNetworkInfo = connectionManager.activeNetworkInfo ?: return ""
            when (activeNetworkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> CONNECTION_TYPE_WIFI
                ConnectivityManager.TYPE_MOBILE -> CONNECTION_TYPE_MOBILE
                ConnectivityManager.TYPE_ETHERNET -> CONNECTION_TYPE_ETHERNET
                else -> ""
            }
        }
    }
}

private fun getDeviceModel(): String {
    val manufacturer = Build.MANUFACTURER
    val model = Build.MODEL
    // Avoids repeating the maker. Manufacturer "acme" with model "acme x1" gives only the model,
    // passed through toCapitalized. Model "x1" gives the capitalized manufacturer, a space and
    // "x1". The prefix check is case-sensitive.
    return if (model.startsWith(manufacturer)) {
        model.toCapitalized(Locale.US)
    } else {
        "${manufacturer.toCapitalized(Locale.US)} $model"
    }
}

private fun getScreenSizeString(): String {
    // System resources give the display metrics without needing a context; the result reads like
    // "1080 x 2340", width first.
    val displayMetrics = Resources.getSystem().displayMetrics

    return "${displayMetrics.widthPixels} x ${displayMetrics.heightPixels}"
}

private fun getDeviceType(context: Context): String {
    // Devices that declare the leanback feature are reported as TV, and all others as MOBILE.
    return if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)) {
        TV_DEVICE
    } else {
        MOBILE_DEVICE
    }
}
