package com.sybenia.shared.android.util.lifecycle

import android.app.Activity

/** Told when a screen starts, stops or is destroyed; the stop and destroy calls name the screen's activity. */
interface OnStartStopDestroyLifecycleListener {
    fun onStart() = Unit

    fun onStop(activity: Activity) = Unit

    fun onDestroy(activity: Activity) = Unit
}
