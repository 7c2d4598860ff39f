package com.ralleria.android.eden.internal

import android.content.Context

/** The app's version name, as the gateway's headers carry it. */
internal class ClientVersionProvider(private val context: Context) {
    val clientVersion: String
        get() = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
