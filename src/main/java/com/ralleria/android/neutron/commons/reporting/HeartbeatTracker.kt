package com.ralleria.android.neutron.commons.reporting

/** Reports heartbeats while an item (a game...) is in use and its window is in the foreground. */
interface HeartbeatTracker<T> {
    fun startHeartbeatsReporting(item: T)
    fun stopHeartbeatReporting()
    fun onWindowForegrounded()
    fun onWindowBackgrounded()
}
