package com.ralleria.android.neutron.auth.ui.internal.roadblock

import android.content.Context
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

class RoadblockNavigateToURL @Inject constructor() {
    companion object {
        const val URL = "https://www.streaming.example/gb/?ftag=IPP-11-10add4g"
    }

    /**
     * The browser fallback applies whenever the package manager is null or finds no launch intent.
     */
    fun redirectToParamount(context: Context) {
        val uri = Uri.parse(URL)
        val packageName: String = uri.getQueryParameter("id") ?: ""
        // Opens the app named by the "id" parameter if installed, otherwise the URL in a browser
        val intent = context.packageManager?.getLaunchIntentForPackage(packageName)
            ?: Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
    }
}
