package com.ralleria.android.auth.commonutil.androidui

/**
 * A screen told each time it launches an activity for a result.
 */
interface ComponentWithOnLaunchCallback {
    val onLaunchActivityForResult: (() -> Unit)?
}
