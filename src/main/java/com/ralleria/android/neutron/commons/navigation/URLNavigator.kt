package com.ralleria.android.neutron.commons.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import javax.inject.Inject

/** Opens a web address in the app that handles it; with no such app nothing happens. */
class URLNavigator @Inject constructor(private val activity: Activity) {
    fun launchUrl(url: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        }
    }
}
