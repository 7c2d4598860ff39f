package com.ralleria.android.auth.commonutil.androidui

import android.content.Intent
import androidx.core.app.ActivityOptionsCompat

/**
 * Starts activities from the screen that holds it.
 */
interface ActivityLauncher {
    fun launchActivity(intent: Intent)
    fun launchActivityIfPossible(intent: Intent)
    fun launchActivityForResult(intent: Intent, optionsCompat: ActivityOptionsCompat? = null)
}
